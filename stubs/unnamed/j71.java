// Stand-in: kotlin's ContinuationImpl under another renamed name, its invokeSuspend renamed `q`.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class j71 extends ContinuationImpl implements i71 {
    public j71(Continuation completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }
}

// Stand-in: kotlin's ContinuationImpl (the frame of a suspend function) under its renamed name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl implements i71 {
    public Continuation2(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend under its other renamed name: a frame that overrides `q` is resumed through it. */
    public Object q(Object result) {
        throw new IllegalStateException("a frame overrides invokeSuspend or q");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }
}

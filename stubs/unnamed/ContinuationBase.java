// Stand-in: kotlin's ContinuationImpl (the frame of a suspend function) under another renamed name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl implements i71 {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}

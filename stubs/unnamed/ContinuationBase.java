// Stand-in: kotlin's ContinuationImpl (the frame of a suspend function) under another renamed name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl implements i71 {
    /** The caller's continuation, as the frames read it (kotlin keeps its own copy private). */
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        super(completion);
        this.completion = completion;
    }
}

// Stand-in: kotlin's ContinuationImpl (the frame of a suspend function) under its renamed name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl implements i71 {
    public Continuation2(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend under its other renamed names (q, resume, continueWith): a frame that overrides one is resumed through it. */
    public Object q(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return continueWith(result);
    }

    public Object continueWith(Object result) {
        throw new IllegalStateException("a frame overrides invokeSuspend, q, resume or continueWith");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }
}

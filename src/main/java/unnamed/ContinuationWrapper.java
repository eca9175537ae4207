package unnamed;

import java.io.Serializable;

public final class ContinuationWrapper extends Continuation2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public Object result;
    public int label;
    public final FlowChain suspendFunction;
    public ea2 owner;
    public Serializable savedState;
    public int flags;
    public final int kind;
    public final Object capture;

    public ContinuationWrapper(FlowChain suspendFunction, i71 completion) {
        super(completion);
        this.suspendFunction = suspendFunction;
        this.kind = -1;
        this.capture = null;
    }

    /** The same name as a lambda of the given kind over its capture (ContinuationRunner's kind 11 over its scope). */
    public ContinuationWrapper(int kind, Object capture) {
        super(null);
        this.suspendFunction = null;
        this.kind = kind;
        this.capture = capture;
    }

    /** Kind 11: resumes a waiting task with the captured scope. */
    @Override
    public Object invoke(Object item) {
        if (kind != 11) {
            throw new IllegalStateException("ContinuationWrapper kind " + kind + " is no one-argument lambda");
        }
        ((ContinuationTask) item).continuation.resumeWith(capture);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Sets the sign bit of label (Integer.MIN_VALUE) before re-entering suspendFunction with
        // this continuation, marking the call as a resume.
        this.label |= -2147483648;
        return this.suspendFunction.a(null, this);
    }
}

package unnamed;

import java.io.Serializable;

public final class ContinuationWrapper extends Continuation2 {
    public Object result;
    public int label;
    public final FlowChain suspendFunction;
    public ea2 owner;
    public Serializable savedState;
    public int flags;

    public ContinuationWrapper(FlowChain suspendFunction, i71 completion) {
        super(completion);
        this.suspendFunction = suspendFunction;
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

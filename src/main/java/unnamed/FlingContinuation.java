/*
 * Its fields hold the flingState, animation, initialOffset and result values along with the resume
 * label. invokeSuspend records the result and re-enters Fling.fling with this object.
 */
package unnamed;

/**
 * Continuation state for {@link Fling#fling}.
 */
public final class FlingContinuation extends ContinuationBase {
    public FlingState flingState;
    public FlingAnimation animation;
    public float initialOffset;
    public Object result;
    public int label;
    public final Fling owner;

    public FlingContinuation(Fling owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, then re-enters fling with null or
        // zero for the other arguments.
        label |= Integer.MIN_VALUE;
        return Fling.fling(owner, null, null, 0.0f, 0.0f, this);
    }
}

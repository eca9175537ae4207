/*
 * Resumes FlowOwner.process after a suspension by storing the result, flagging label, and calling
 * process again with null and itself.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public RequestCloseEvent event;
    public Object result;
    public int label;
    public final FlowOwner owner;

    public ResultContinuation(FlowOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as resumed before re-entering the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}

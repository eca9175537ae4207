/*
 * Keeps the locals of a suspended CoroutineHelpers.execute call across suspension. On resume,
 * invokeSuspend saves the result, sets the sign bit of label, and re-enters execute with null and
 * zero arguments and this frame.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public Scope ownerState;
    public Session scope;
    public p46 flow;
    public long timeMillis;
    public int label;
    public Object result;

    public SuspendContinuation2(i71 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelpers.execute(null, null, null, 0, this);
    }
}

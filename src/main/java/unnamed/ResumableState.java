/*
 * Continuation frame for CoroutineOps.await. On resume it records the result, sets the sign bit of
 * suspendFlags and re-enters await with this frame.
 */
package unnamed;

public final class ResumableState extends Continuation2 {
    public Scope contextHolder;
    public ResultHolder resultHolder;
    public Object result;
    public int suspendFlags;

    public ResumableState(ContinuationFrame continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        suspendFlags |= Integer.MIN_VALUE;
        return CoroutineOps.await(null, 0L, this);
    }
}

/*
 * Continuation frame for SuspendOwner.resumeWork that keeps cachedState and cachedResult across a
 * suspension. invokeSuspend records the result, sets the label's sign bit and calls resumeWork
 * again with a null second argument and this frame.
 */
package unnamed;

public final class SuspendCoroutine extends Continuation2 {
    public final SuspendOwner owner;
    public CachedState cachedState;
    public CachedResult cachedResult;
    public Object suspendResult;
    public int suspendLabel;

    public SuspendCoroutine( SuspendOwner suspendOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        this.suspendResult = obj;
        this.suspendLabel |= Integer.MIN_VALUE;
        return SuspendOwner.resumeWork(this.owner, null,  this);
    }
}

/*
 * Completes the owner future with the result read from another future, but only while the owner's
 * value is still this runnable.
 */
package unnamed;

public final class CacheLoadRunnable implements Runnable {
    public final SetFutureOwner owner;
    public final PendingResultFuture future;

    public CacheLoadRunnable(SetFutureOwner cacheLoader, PendingResultFuture pendingResultFuture) {
        this.owner = cacheLoader;
        this.future = pendingResultFuture;
    }

    @Override
    public final void run() {
        if (this.owner.value == this) {
            Object objReadResult = SetFutureOwner.readResult(this.future);
            // The compare-and-set fails if another path completed the owner first, so finish runs
            // only after a winning update.
            if (SetFutureOwner.updateHandle.casValue(this.owner, this, objReadResult)) {
                SetFutureOwner.finish(this.owner, false);
            }
        }
    }
}

package unnamed;

public final class CacheLoadRunnable implements Runnable {
    public final CacheLoader owner;
    public final PendingResultFuture future;

    public CacheLoadRunnable(CacheLoader cacheLoader, PendingResultFuture pendingResultFuture) {
        this.owner = cacheLoader;
        this.future = pendingResultFuture;
    }

    @Override
    public final void run() {
        // Acts only while it is still the owner's current runnable. The CAS lets a single writer
        // install the result, and only that writer calls finish.
        if (this.owner.current == this) {
            Object objReadResult = CacheLoader.readResult(this.future);
            if (CacheLoader.updateHandle.casValue(this.owner, this, objReadResult)) {
                CacheLoader.finish(this.owner, false);
            }
        }
    }
}

// Stand-in: Guava's AbstractFuture, under the name SetFutureOwner (the tree's CacheLoader is an unlike marker), as
// CacheLoadRunnable (its SetFuture, which sets a future from another one once that one is done) drives it: the value read from the other future (its result, a null result as NULL_VALUE, a
// failure or a cancellation), set by compare-and-set through UpdaterSet, and the waiters released once it is set.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

public class SetFutureOwner extends FutureState {
    public static final Object NULL_VALUE = new Object();

    public static final FutureAtomicHelper updateHandle = new UpdaterSet(
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Waiter.class, "head"),
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, FutureListener.class, "status"),
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "value"));

    /** The failure a future ended with, held as its value. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** The value future ended with, waiting for it uninterruptibly. */
    public static Object readResult(PendingResultFuture future) {
        if (future.isCancelled()) {
            return new FutureCancellation();
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    Object result = future.get();
                    return result == null ? NULL_VALUE : result;
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    return new Failure(e.getCause());
                } catch (CancellationException e) {
                    return new FutureCancellation();
                } catch (RuntimeException | Error e) {
                    return new Failure(e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Releases every thread waiting on future once its value is set. */
    public static void finish(SetFutureOwner future, boolean interruptTask) {
        Waiter head = future.head;
        while (!updateHandle.casHead(future, head, null)) {
            head = future.head;
        }
        for (Waiter waiter = head; waiter != null; waiter = waiter.next) {
            Thread thread = waiter.thread;
            if (thread != null) {
                waiter.thread = null;
                LockSupport.unpark(thread);
            }
        }
    }
}

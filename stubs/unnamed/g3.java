// Stand-in: Guava's Uninterruptibles.getUninterruptibly under the short name g3 (f): a future's value, waiting through
// interrupts and setting the thread's interrupt flag again afterwards.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class g3 {
    private g3() {
    }

    public static Object f(Future<?> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}

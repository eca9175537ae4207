// Stand-in: CameraX's Futures.propagate cancellation under its short name ec (kind 9): cancels the input future once
// the caller cancels the output.
package unnamed;

import java.util.concurrent.Future;

public final class ec implements Runnable {
    private final Future<?> future;

    public ec(int kind, Future<?> future) {
        this.future = future;
    }

    @Override
    public void run() {
        future.cancel(true);
    }
}

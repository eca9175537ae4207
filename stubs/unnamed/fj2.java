// Stand-in: CameraX's Futures.addCallback listener under its short name fj2 (kind 0): the done future's value handed to
// its callback, as Guava's CallbackListener (fs0) does.
package unnamed;

import java.util.concurrent.Future;

public final class fj2 implements Runnable {
    private final fs0 listener;

    public fj2(int kind, Future<?> future, Encoder callback) {
        this.listener = new fs0(callback, future);
    }

    @Override
    public void run() {
        listener.run();
    }
}

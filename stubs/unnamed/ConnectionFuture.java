// Stand-in: Media3's MediaControllerHolder (the future an asynchronous controller build returns, done with the
// controller once it is connected) on Guava's AbstractFuture (FutureState), as RunnableTask drives it: the controller
// it holds, whether the session accepted it, the connection that completes the future, and listeners run by their
// executor once it is done.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ConnectionFuture extends FutureState {
    public NavigableConnectable connectable;
    public boolean started;
    private final List<Runnable> listeners = new ArrayList<>();

    /** Completes the future with the connected controller; a future already done stays as it is. */
    public void connect(NavigableConnectable connectable) {
        List<Runnable> toRun;
        synchronized (this) {
            if (this.value != null) {
                return;
            }
            this.value = connectable;
            toRun = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    /** Runs listener through executor once the future is done (at once when it already is). */
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (this.value == null) {
                this.listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }
}

// Stand-in: Guava's ImmediateFuture under its short name x23 (kind 0, a success): a future done with its value from the
// start; Z the one done with null.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class x23 implements v74 {
    public static final x23 Z = new x23(0, null);

    private final Object value;

    public x23(int kind, Object value) {
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return value;
    }
}

/*
 * Adapts a scheduled future to a coroutine DisposableHandle, so disposing the handle cancels the
 * scheduled task.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import kotlinx.coroutines.DisposableHandle;

public final class ScheduledFutureHandle implements DisposableHandle {
    public final ScheduledFuture $future;

    public ScheduledFutureHandle(ScheduledFuture scheduledFuture) {
        this.$future = scheduledFuture;
    }

    @Override
    public final void dispose() {
        // Passing false cancels a task that has not started yet but does not interrupt one that is
        // already running.
        this.$future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.$future + ']';
    }
}

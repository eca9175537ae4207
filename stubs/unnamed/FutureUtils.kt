// Stand-in: CameraX's Futures.propagate (a future's outcome handed to a completer, the completer's cancellation
// handed back), transformAsync, and the failure a completer gets when its source was cancelled.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

class CancelledError(message: String, cause: Throwable) : CancellationException(message) {
    init {
        initCause(cause)
    }
}

object FutureUtils {
    /** Completes `completer` as `source` completes; when `cancelSource`, cancelling the completer's future cancels `source`. */
    @JvmStatic
    fun propagate(cancelSource: Boolean, source: PendingResultFuture, completer: Completer<Any?>, executor: Executor) {
        source.addListener({
            try {
                completer.set(source.get())
            } catch (e: CancellationException) {
                completer.setCancelled()
            } catch (e: ExecutionException) {
                completer.setException(e.cause ?: e)
            }
        }, executor)
        if (cancelSource) completer.addCancellationListener({ source.cancel(true) }, InlineExecutor)
    }

    @JvmStatic
    fun transformAsync(input: PendingResultFuture, transform: AsyncTransform, executor: Executor): PendingResultFuture =
        FutureTransforms.transformAsync(input, transform, executor)
}

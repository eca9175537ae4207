// Stand-in: kotlinx.coroutines' CompletableDeferred as the camera pipeline calls it, handing on to a real one.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred

class CaptureRequest2 {
    @JvmField val deferred = CompletableDeferred<Any?>()

    /** Waits for the value (await). */
    suspend fun execute(): Any? = deferred.await()

    fun cancel(cause: CancellationException?) = deferred.cancel(cause)

    fun fail(cause: Throwable): Boolean = deferred.completeExceptionally(cause)

    fun completeExceptionally(cause: Throwable): Boolean = deferred.completeExceptionally(cause)
}

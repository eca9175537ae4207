// Stand-in: kotlinx.coroutines' CompletableDeferred as the camera pipeline calls it, handing on to a real one.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred

class CaptureRequest2 : Emitter {
    @JvmField val deferred = CompletableDeferred<Any?>()

    /** Waits for the value (await). */
    suspend fun execute(): Any? = deferred.await()

    override val isActive: Boolean get() = deferred.isActive

    override fun cancel(cause: CancellationException?) = deferred.cancel(cause)

    override fun emit(value: Any?): Boolean = deferred.complete(value)

    fun complete(value: Any?): Boolean = deferred.complete(value)

    fun fail(cause: Throwable): Boolean = deferred.completeExceptionally(cause)

    fun completeExceptionally(cause: Throwable): Boolean = deferred.completeExceptionally(cause)
}

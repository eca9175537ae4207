// Stand-in: kotlinx.coroutines' ensureActive of a coroutine context (JobKt) and CancellationException(message) thrown,
// under a renamed holder.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object Cancellation {
    /** Throws the job's CancellationException once the context's job is cancelled. */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    /** Throws a CancellationException with [message]. */
    @JvmStatic
    fun cancel(message: String): Nothing = throw kotlinx.coroutines.CancellationException(message)
}

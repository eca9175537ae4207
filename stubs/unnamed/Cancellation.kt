// Stand-in: kotlinx.coroutines' ensureActive of a coroutine context (JobKt) under a renamed holder.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object Cancellation {
    /** Throws the job's CancellationException once the context's job is cancelled. */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

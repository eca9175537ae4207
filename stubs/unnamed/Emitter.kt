// Stand-in: kotlinx.coroutines' JobSupport as the code calls it (a launched job, or a deferred completed by a value), handing on to a real Job.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

interface Emitter {
    val isActive: Boolean

    fun cancel(cause: CancellationException?)

    /** Completes the job with the value; false when it was already completing. */
    fun emit(value: Any?): Boolean
}

/** A launched coroutine's Job, seen as an Emitter. */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class LaunchedJob(@JvmField val job: Job) : Job by job, Emitter {
    override fun emit(value: Any?): Boolean = JobCompletion.makeCompleting(job, value)
}

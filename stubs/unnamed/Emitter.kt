// Stand-in: kotlinx.coroutines' JobSupport and its cancel (Cancellable) as the code calls it (a launched job, or a deferred completed by a value), handing on to a real Job.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

/** Something that can be stopped: cancel() alone, or with a cause where it keeps one. */
interface Cancellable {
    fun cancel()

    fun cancel(cause: CancellationException?) = cancel()

    fun cancelWith(cause: CancellationException?) = cancel(cause)
}

interface Emitter : Cancellable {
    val isActive: Boolean

    override fun cancel() = cancel(null)

    override fun cancel(cause: CancellationException?)

    /** Completes the job with the value; false when it was already completing. */
    fun emit(value: Any?): Boolean
}

/** A launched job as a view model keeps it to cancel later (StateActionHandler's search, refresh and check jobs). */
interface LaunchedTask : Job

/** A launched coroutine's Job, seen as an Emitter. */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class LaunchedJob(@JvmField val job: Job) : Job by job, DeferredJob, LaunchedTask {
    override fun cancel() = job.cancel(null)

    override fun cancel(cause: CancellationException?) = job.cancel(cause)

    /** cancel(cause) and isActive under their renamed names (i, c). */
    fun i(cause: CancellationException?) = job.cancel(cause)

    fun c(): Boolean = job.isActive

    override fun emit(value: Any?): Boolean = JobCompletion.makeCompleting(job, value)
}

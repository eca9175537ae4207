// Stand-in: kotlinx.coroutines' Deferred under its renamed name (ActiveTask), as async (ComposeUtils3.m) hands it out,
// with await as r(); it hands on to a real Deferred.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalForInheritanceCoroutinesApi::class)
class ActiveTask(@JvmField val deferred: Deferred<Any?>) : Job by deferred, DeferredJob {
    override fun cancel() = deferred.cancel(null)

    override fun cancel(cause: CancellationException?) = deferred.cancel(cause)

    override fun emit(value: Any?): Boolean = JobCompletion.makeCompleting(deferred, value)

    suspend fun r(): Any? = deferred.await()
}

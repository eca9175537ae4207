// Stand-ins: kotlinx.coroutines' Deferred and CompletableDeferred under their short names el1 and mz0, and the
// registry of tasks that IndexedTaskSteps reads by index (TaskRegistry, its tasks a TaskList). mz0 hands on to a real
// CompletableDeferred: d0 completes it, r awaits it (also called with its continuation), V gives its value once completed (getCompleted).
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalCoroutinesApi

interface el1 {
    fun V(): Any?
}

class mz0 : el1 {
    private val deferred = CompletableDeferred<Any?>()

    fun d0(value: Any?): Boolean = deferred.complete(value)

    @JvmName("await")
    suspend fun r(): Any? = deferred.await()

    /** await, called with its continuation. */
    @Suppress("UNCHECKED_CAST")
    fun r(c: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { deferred.await() }).startCoroutineUninterceptedOrReturn(c as kotlin.coroutines.Continuation<Any?>)

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun V(): Any? = deferred.getCompleted()
}

class TaskList(private val tasks: List<Any?>) {
    fun taskAt(index: Int): Any? = tasks[index]
}

class TaskRegistry(@JvmField val tasks: TaskList)

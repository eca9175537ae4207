package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * MultiCaseCoroutine kind 25, LaunchWorkerJob's repeat on the lifecycle (AndroidX's repeatOnLifecycle at STARTED), on
 * the main thread: nothing once the lifecycle is destroyed; else LifecycleEventHandler observes it, running the block
 * (SyncRequest kind 9, one run at a time under its mutex) at each start and cancelling that run at each stop, until
 * ON_DESTROY resumes the wait; the run and the observer go with the repeat however it ends.
 */
object RepeatOnLifecycle {
    @JvmStatic
    suspend fun onStarted(lifecycle: ProfileSettings, scope: CoroutineScope, block: LaunchWorkerJob) {
        if (lifecycle.d == LifecycleState.DESTROYED) return
        withContext(Dispatchers.Main.immediate) {
            if (lifecycle.d == LifecycleState.DESTROYED) return@withContext
            val jobHolder = JobHolder()
            var observer: LifecycleEventHandler? = null
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { waiter ->
                    val destroyed = DestroyHandler(1, waiter.intercepted())
                    destroyed.start()
                    val handler = LifecycleEventHandler(
                        LifecycleEvent.ON_START, jobHolder, LifecycleScope(scope), LifecycleEvent.ON_STOP, destroyed, rx4(), block,
                    )
                    observer = handler
                    lifecycle.addObserver(handler)
                    destroyed.awaitResult()
                }
            } finally {
                (jobHolder.value as LaunchedJob?)?.i(null)
                observer?.let { lifecycle.removeObserver(it) }
            }
        }
    }
}

/** The repeat's scope as LifecycleEventHandler takes it (d91) and launches in it. */
private class LifecycleScope(scope: CoroutineScope) : d91, CoroutineScope by scope {
    override fun g(): u81 = ScopeContext(coroutineContext)
}

private class ScopeContext(context: CoroutineContext) : u81, CoroutineContext by context

// Stand-in: Compose foundation's bring-into-view node (its request animation) as FeedbackCoroutine's
// runRequestAnimation reads it: the scrolling logic it scrolls through, the requests waiting to be shown (resumed once
// the scroll ends, cancelled with its cause otherwise), whether the animation runs and whether it tracks the focused
// child. No renderer runs here, so the animation's step has nothing to scroll: the requests are shown as they stand.
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

/** The animation's progress and its scroll spec: no renderer reads them here. */
class AnimationProgress

class ScrollSpec

fun interface ViewportScroller {
    suspend fun scroll(priority: ScrollPriority, block: suspend () -> Unit)
}

class ViewportRequests {
    val waiting: MutableList<CancellableContinuation<Unit>> = ArrayList()

    fun resumeAll() {
        val all = waiting.toList()
        waiting.clear()
        all.forEach { it.resume(Unit) }
    }

    fun cancelAll(cause: Throwable?) {
        val all = waiting.toList()
        waiting.clear()
        all.forEach { it.cancel(cause) }
    }
}

class ViewportNode(val scroller: ViewportScroller) {
    var animationRunning = false
    var tracking = false
    val requests = ViewportRequests()

    /** The animation's step: with no viewport to scroll, nothing is animated. */
    suspend fun animateRequests(progress: AnimationProgress, spec: ScrollSpec, startTime: Long, job: Job) = Unit
}

// Stand-in: Compose foundation's MutatorMutex and MutatePriority under the names DragMutex and DragPriority, with the
// anchored-drag blocks (DragBlock, TargetDragBlock) and scopes (DraggableScope, AnchoredScope: dragTo sets the offset and
// the last velocity) that run under it:
// a mutation cancels a running one of no higher priority, and one at a lower priority than the running one is refused.
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

enum class DragPriority { Default, UserInput, PreventUserInput }

class DragMutex {
    @JvmField val mutex = Mutex()
    private var running: Pair<DragPriority, Job>? = null

    suspend fun <R> mutate(priority: DragPriority, block: suspend () -> R): R = coroutineScope {
        val job = coroutineContext[Job]!!
        synchronized(this@DragMutex) {
            val current = running
            if (current != null && current.first > priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            current?.second?.cancel()
            running = priority to job
        }
        mutex.withLock {
            try {
                block()
            } finally {
                synchronized(this@DragMutex) {
                    if (running?.second === job) running = null
                }
            }
        }
    }
}

fun interface DragBlock {
    suspend fun execute(controller: OffsetAnimationController)
}

fun interface TargetDragBlock {
    suspend fun execute(controller: OffsetAnimationController, target: Any?)
}

class DraggableScope(val owner: OffsetAnimationController)

class AnchoredScope(val owner: OffsetAnimationController) {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
        (owner.offsetState as FloatValueState).floatValue = newOffset
        (owner.lastVelocityState as FloatValueState).floatValue = lastKnownVelocity
    }
}

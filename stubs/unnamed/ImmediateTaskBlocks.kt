// Stand-ins for what RetryLoop's immediateTaskBlock calls and no file holds: kotlinx.coroutines' CoroutineStart as
// ExecutionMode (IMMEDIATE is UNDISPATCHED) and launch as TaskScope.execute, the scope's job done as isSettled, the suspend
// lambda that runs the block (ActionBlock: its kind, completion and block), and the holder of the current task, whose
// range (start, end) is written back to its target.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

enum class ExecutionMode(val start: CoroutineStart) {
    IMMEDIATE(CoroutineStart.UNDISPATCHED),
}

fun interface TaskAction {
    suspend fun run(scope: CoroutineScope): Any?
}

class ActionBlock(val kind: Int, val completion: Continuation<*>?, val block: TaskAction) {
    suspend fun invoke(scope: CoroutineScope): Any? = block.run(scope)
}

fun TaskScope.isSettled(): Boolean = coroutineContext[Job]?.isCompleted ?: false

fun TaskScope.execute(mode: ExecutionMode, block: ActionBlock): Job =
    launch(start = mode.start) { block.invoke(this) }

class TaskTarget {
    var start = 0
    var end = 0

    fun update(start: Int, end: Int) {
        this.start = start
        this.end = end
    }
}

class HeldTask(val target: TaskTarget, var start: Int, var end: Int) {
    var started = false

    fun start() {
        started = true
    }
}

class TaskHolder(private val task: HeldTask) {
    fun currentTask(): HeldTask = task
}

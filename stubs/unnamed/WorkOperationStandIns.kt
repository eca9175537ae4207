// Stand-in: WorkManager's internals under renamed names, as TranscriptionSuspendLambda variant 1 cancels work by tag
// (WorkManagerImpl's configuration and task executor, launchOperation, CancelWorkRunnable.forTag's body), and Java's
// String.concat, which Kotlin's String hides.
package unnamed

import androidx.work.Configuration
import androidx.work.Tracer
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executor

/** A WorkManagerImpl's configuration and task executor. */
class WorkManagerHandle(@JvmField val impl: WorkManagerImpl) {
    val config: Configuration get() = impl.configuration
    val taskExecutor: TaskExecutorHandle get() = TaskExecutorHandle(impl.workTaskExecutor.serialTaskExecutor)
}

class TaskExecutorHandle(@JvmField val serialExecutor: Executor)

object Operations {
    /** WorkManager's launchOperation (internal there): runs [block] on [executor] in a trace section named [label]. */
    @JvmStatic
    fun launch(tracer: Tracer, label: String, executor: Executor, block: () -> Unit) {
        executor.execute {
            val traced = tracer.isEnabled()
            if (traced) tracer.beginSection(label)
            try {
                block()
            } finally {
                if (traced) tracer.endSection()
            }
        }
    }
}

/** Cancels the unfinished work tagged [tag]. */
class CancelByTagTask(private val workManager: WorkManagerHandle, private val tag: String) : () -> Unit {
    override fun invoke() {
        workManager.impl.cancelAllWorkByTag(tag)
    }
}

/** Java's String.concat. */
fun String.concat(other: String): String = this + other

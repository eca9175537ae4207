// Stand-ins: WorkManager's internals under their renamed names, as LambdaTask kind 27 (cancelling a work by its id)
// calls them, handing on to the real androidx.work: the manager (WorkerHandle: WorkManagerImpl, its work database,
// configuration and schedulers), the cancel run in the database's transaction (WorkCallback kind 16) and the
// schedulers' pass after it (WorkScheduler.schedule, which the real WorkManager makes itself as it cancels).
package unnamed

import androidx.work.Configuration
import androidx.work.WorkManager
import java.util.UUID

class WorkerHandle(
    @JvmField val manager: WorkManager,
    @JvmField val client: OcrClient,
    @JvmField val settings: Configuration?,
    @JvmField val executor: Any?,
)

class WorkCallback(private val kind: Int, private val handle: Any?, private val id: Any?) : Runnable {
    override fun run() {
        when (kind) {
            16 -> (handle as WorkerHandle).manager.cancelWorkById(id as UUID)
            else -> throw IllegalStateException("WorkCallback kind $kind is not in the build")
        }
    }
}

object WorkScheduler {
    /** The real WorkManager schedules what is left on its own schedulers as it cancels: nothing more to pass on. */
    @JvmStatic
    fun schedule(settings: Configuration?, database: OcrClient, schedulers: Any?) {
    }
}

package cn.brisarel.mobile.feature.offlineocr

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.OcrSessionPurger
import unnamed.PurgeResult

/** The maintenance worker's input check and its three attempts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OcrSessionMaintenanceWorkerTest {
    private val purged = mutableListOf<String>()

    private fun run(sessionId: String?, attempt: Int, outcome: () -> PurgeResult): Result = runBlocking {
        val input = if (sessionId == null) workDataOf() else workDataOf("session_id" to sessionId)
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0,
            { it.run() }, Dispatchers.Unconfined, WorkManagerTaskExecutor { it.run() },
            object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters) = null },
            { _, _, _ -> error("unused") }, { _, _, _ -> error("unused") },
        )
        val purger = object : OcrSessionPurger {
            override suspend fun purgeStaleSessions(sessionId: String): PurgeResult { purged += sessionId; return outcome() }
        }
        OcrSessionMaintenanceWorker(RuntimeEnvironment.getApplication(), params, purger).doWork()
    }

    @Test
    fun aBadSessionIdFailsAtOnceAndAFailedPurgeIsRetriedUpToThreeAttempts() {
        val id = UUID.randomUUID().toString()
        assertEquals(Result.failure(), run(null, 0) { PurgeResult.Success })
        assertEquals(Result.failure(), run(id.uppercase(), 0) { PurgeResult.Success })
        assertEquals(emptyList<String>(), purged)
        assertEquals(Result.success(), run(id, 0) { PurgeResult.Success })
        assertEquals(Result.retry(), run(id, 0) { PurgeResult.Failure })
        assertEquals(Result.retry(), run(id, 1) { error("storage failure") })
        assertEquals(Result.failure(), run(id, 2) { PurgeResult.Failure })
        assertEquals(List(4) { id }, purged)
    }
}

package cn.brisarel.mobile.feature.translation

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.TaskSnapshot
import unnamed.TaskStatus
import unnamed.TextLanguage
import unnamed.TranscriptionDecision
import unnamed.TranscriptionOutcome
import unnamed.TranscriptionRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioTranscriptionWorkerTest {
    private val requestId = UUID.randomUUID().toString()
    private val runs = mutableListOf<String>()
    private val foregroundIds = mutableListOf<Int>()

    // Started as WorkManager starts a worker: startWork's future, with the foreground updater it is given.
    private fun run(input: String, status: TaskStatus, decision: TranscriptionDecision): Result {
        val params = WorkerParameters(
            UUID.randomUUID(), workDataOf("request_id" to input), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            { it.run() }, Dispatchers.Unconfined, WorkManagerTaskExecutor { it.run() },
            object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters) = null },
            { _, _, _ -> error("unused") },
            { _, _, info: ForegroundInfo -> foregroundIds += info.notificationId; SettableFuture.create<Void>().apply { set(null) } },
        )
        val runner = object : TranscriptionRunner {
            override suspend fun run(requestId: String): TranscriptionOutcome {
                runs += requestId
                val snapshot = TaskSnapshot(requestId, "sha256:" + "a".repeat(64), null, TextLanguage.LAO, status, 1, null, 1L, 2L, 3L, null)
                return TranscriptionOutcome(snapshot, decision)
            }
        }
        return AudioTranscriptionWorker(RuntimeEnvironment.getApplication(), params, runner).startWork().get()
    }

    @Test
    fun aCompletedTranscriptionIsAnnouncedAndARunningOneRetriesInTheForeground() {
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        assertEquals(Result.success(), run(requestId, TaskStatus.COMPLETED, TranscriptionDecision.SUCCESS))
        assertEquals(listOf((requestId.hashCode() and 0xfff) + 24000), foregroundIds)
        val open = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals("cn.brisarel.mobile.audio.OPEN" to requestId, open.action to open.getStringExtra("request_id"))
        assertEquals(Result.retry(), run(requestId, TaskStatus.RUNNING, TranscriptionDecision.RETRY))
        assertEquals(3, foregroundIds.size)
        assertEquals(Result.failure(), run(requestId.uppercase(), TaskStatus.COMPLETED, TranscriptionDecision.SUCCESS))
        assertEquals(listOf(requestId, requestId), runs)
    }
}

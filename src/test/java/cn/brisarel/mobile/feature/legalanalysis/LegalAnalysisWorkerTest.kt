/*
 * Drives LegalAnalysisWorker.doWork with a runner that returns a fixed delivery status and
 * decision, so each run picks its own outcome. One test uses the constructor without a notifier
 * after attaching DefaultLegalAnalysisNotifier, then reads the posted notification back from
 * Robolectric's NotificationManager shadow. The other test passes a recorder that appends each
 * notice to a shared list.
 */
package cn.brisarel.mobile.feature.legalanalysis

import android.app.Application
import android.app.NotificationManager
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AnalysisCompleted
import unnamed.AnalysisRetryRequested
import unnamed.DefaultLegalAnalysisNotifier
import unnamed.DeliveryStatus
import unnamed.LegalAnalysisDecision
import unnamed.LegalAnalysisDelivery
import unnamed.LegalAnalysisNotifier
import unnamed.LegalAnalysisOutcome
import unnamed.LegalAnalysisRunner
import unnamed.TestBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegalAnalysisWorkerTest {
    private val requestId = UUID.randomUUID().toString()
    /**
     * Shared by every run in a test, so the final list shows notices in call order across runs.
     */
    private val notices = mutableListOf<String>()

    private val recorder = object : LegalAnalysisNotifier {
        override fun onStarted(requestId: String) { notices += "started" }
        // Throws after recording, so the success result of the delivering run shows the worker
        // still completes when the notifier fails.
        override fun onDelivered(requestId: String) { notices += "delivered"; error("notifier failure") }
        override fun onFinished(requestId: String) { notices += "finished" }
    }

    /**
     * The vararg pairs become the worker's input data unchanged, so a test can add unknown keys or
     * alter the id's format.
     */
    private fun run(status: DeliveryStatus, decision: LegalAnalysisDecision, notifier: LegalAnalysisNotifier?, vararg input: Pair<String, String>): Result = runBlocking {
        val params = TestBackend.workerParameters(workDataOf(*input))
        val runner = object : LegalAnalysisRunner {
            override suspend fun execute(requestId: String, attempt: Int) = LegalAnalysisOutcome(LegalAnalysisDelivery(status), decision)
        }
        val app = RuntimeEnvironment.getApplication()
        if (notifier == null) LegalAnalysisWorker(app, params, runner).doWork() else LegalAnalysisWorker(app, params, runner, notifier).doWork()
    }

    @Test
    fun aDeliveredAnswerPostsANoticeThatOpensTheTask() {
        DefaultLegalAnalysisNotifier.attach(RuntimeEnvironment.getApplication())
        assertEquals(Result.success(), run(DeliveryStatus.DELIVERED, AnalysisCompleted, null, "request_id" to requestId))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.single()
        // The notice's content intent must carry the open-task action and the same request id the
        // worker received.
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals("cn.brisarel.mobile.action.OPEN_LEGAL_TASK", open.action)
        assertEquals(requestId, open.getStringExtra("request_id"))
    }

    @Test
    fun theRunnerDecidesTheResultAndBadInputFailsWithoutNotices() {
        // An unknown extra key and an upper-case id both fail whatever the runner would return,
        // and neither run records a notice.
        assertEquals(Result.failure(), run(DeliveryStatus.DELIVERED, AnalysisCompleted, recorder, "request_id" to requestId, "extra" to "x"))
        assertEquals(Result.failure(), run(DeliveryStatus.DELIVERED, AnalysisCompleted, recorder, "request_id" to requestId.uppercase()))
        assertEquals(emptyList<String>(), notices)
        assertEquals(Result.retry(), run(DeliveryStatus.NOT_DELIVERED, AnalysisRetryRequested, recorder, "request_id" to requestId))
        assertEquals(Result.success(), run(DeliveryStatus.DELIVERED, AnalysisCompleted, recorder, "request_id" to requestId))
        // The retry run records started and finished but not delivered; the success run records
        // all three in that order.
        assertEquals(listOf("started", "finished", "started", "delivered", "finished"), notices)
    }
}

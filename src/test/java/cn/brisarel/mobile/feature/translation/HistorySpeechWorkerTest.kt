/*
 * Checks HistorySpeechWorker's input checks and attempt cap. The runner records each job id it is
 * handed and always answers RETRY, so any Result other than retry comes from the worker itself.
 */
package cn.brisarel.mobile.feature.translation

import android.app.Application
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.TestBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistorySpeechWorkerTest {
    /**
     * An owner hash in the prefixed form the worker accepts: sha256: followed by 64 hex
     * characters.
     */
    private val owner = "sha256:" + "a".repeat(64)
    private val jobId = UUID.randomUUID().toString()
    private val runs = mutableListOf<String>()

    /**
     * attempt becomes the worker's run attempt count.
     */
    private fun run(attempt: Int, vararg input: Pair<String, String>): Result = runBlocking {
        val params = TestBackend.workerParameters(workDataOf(*input), attempt)
        val runner = object : HistoryJobRunner {
            override suspend fun runJob(ownerHash: String, id: String, isCreationIntent: Boolean): HistoryJobRunOutcome {
                runs += id
                return HistoryJobRunOutcome.RETRY
            }
        }
        HistorySpeechWorker(RuntimeEnvironment.getApplication(), params, runner).doWork()
    }

    @Test
    fun retriesFiveTimesAndRejectsAmbiguousInput() {
        assertEquals(Result.retry(), run(4, "owner_hash" to owner, "job_id" to jobId))
        // At attempt 5 the worker gives up with failure; with attempts counted from 0, a job gets
        // five runs.
        assertEquals(Result.failure(), run(5, "owner_hash" to owner, "job_id" to jobId))
        assertEquals(Result.failure(), run(0, "owner_hash" to owner, "job_id" to jobId, "creation_intent_id" to jobId))
        assertEquals(Result.failure(), run(0, "owner_hash" to owner, "job_id" to jobId.uppercase()))
        // Only two calls reached the runner, both with the lowercase id.
        assertEquals(listOf(jobId, jobId), runs)
    }
}

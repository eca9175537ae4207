/*
 * Runs one queued history speech job through HistoryJobRunner and turns its outcome into a
 * WorkManager result. Input must carry an owner hash and exactly one of job_id or
 * creation_intent_id. Whichever id is given must be a canonical lowercase version 4 UUID, or the
 * work fails without reaching the runner.
 */
package cn.brisarel.mobile.feature.translation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.util.UUID
import unnamed.OwnerHashCheck as OwnerHashValidator

class HistorySpeechWorker(
    context: Context,
    parameters: WorkerParameters,
    private val runner: HistoryJobRunner,
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        val ownerHash = inputData.getString("owner_hash") ?: return Result.failure()
        val intentId = inputData.getString("creation_intent_id")
        val rawJobId = inputData.getString("job_id") ?: intentId
            ?: return Result.failure()
        // If both ids are present the input is ambiguous, so the work fails.
        if (intentId != null && inputData.getString("job_id") != null) {
            return Result.failure()
        }
        // Any exception from the owner-hash check or the UUID parse yields failure; an uppercase
        // id fails because UUID.toString prints lowercase.
        val jobId = runCatching {
            OwnerHashValidator.validate(ownerHash)
            UUID.fromString(rawJobId).also { parsed ->
                require(parsed.version() == 4 && parsed.toString() == rawJobId)
            }
        }.getOrElse {
            return Result.failure()
        }
        val outcome = if (intentId != null) {
            runner.runJob(ownerHash, intentId, isCreationIntent = true)
        } else {
            runner.runJob(ownerHash, jobId.toString(), isCreationIntent = false)
        }
        return when (outcome) {
            HistoryJobRunOutcome.SUCCESS -> Result.success()
            // runAttemptCount starts at 0, so attempts 0 to 4 retry and the sixth run fails.
            HistoryJobRunOutcome.RETRY -> if (runAttemptCount < 5) Result.retry() else Result.failure()
        }
    }
}

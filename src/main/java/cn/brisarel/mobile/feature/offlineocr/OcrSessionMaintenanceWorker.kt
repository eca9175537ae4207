/*
 * Purges stale sessions for the session id in the worker's input data and maps the purger's
 * outcome to success, retry or failure; any exception other than cancellation counts as a failed
 * attempt.
 */
package cn.brisarel.mobile.feature.offlineocr

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException
import unnamed.HttpStatusException
import unnamed.OcrSessionPurger
import unnamed.PurgeResult.Failure as FailureResult2
import unnamed.PurgeResult.Success as SuccessResult
import unnamed.isValidRequestId

class OcrSessionMaintenanceWorker(
    appContext: Context,
    params: WorkerParameters,
    private val runner: OcrSessionPurger,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // A missing or invalid id fails at once, since retrying the same input cannot help.
        val session = inputData.getString("session_id")?.takeIf { isValidRequestId(it) }
            ?: return Result.failure()
        return try {
            when (runner.purgeStaleSessions(session)) {
                SuccessResult -> Result.success()
                // runAttemptCount starts at 0, so the third run (count 2) gives 2 + 1 >= 3 and
                // fails.
                FailureResult2 -> retryOrFail()
                else -> throw HttpStatusException()
            }
        } catch (c: CancellationException) {
            // Rethrown so that cancelling the work is not counted as a failed attempt.
            throw c
        } catch (e: Exception) {
            retryOrFail()
        }
    }

    // Up to three attempts in total before giving up.
    private fun retryOrFail(): Result =
        if (runAttemptCount + 1 >= 3) Result.failure() else Result.retry()
}

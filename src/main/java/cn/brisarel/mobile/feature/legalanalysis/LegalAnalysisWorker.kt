/*
 * Runs one queued legal analysis by request id and maps its outcome onto a WorkManager result.
 * doWork validates the input, then calls the runner, reporting start, optional delivery and finish
 * through the notifier. Notifier failures are swallowed so they never change the result, while
 * cancellation is always rethrown.
 */
package cn.brisarel.mobile.feature.legalanalysis

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import unnamed.AnalysisCompleted
import unnamed.AnalysisRetryRequested
import unnamed.DefaultLegalAnalysisNotifier
import unnamed.DeliveryStatus
import unnamed.LegalAnalysisNotifier
import unnamed.LegalAnalysisRunner
import unnamed.isValidRequestId

/** Worker that runs one legal analysis request. */
class LegalAnalysisWorker(
    appContext: Context,
    params: WorkerParameters,
    private val runner: LegalAnalysisRunner?,
    private val notifications: LegalAnalysisNotifier = DefaultLegalAnalysisNotifier,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val requestId = inputData.getString("request_id")
        val attempt = runAttemptCount
        // Extra input keys, a missing or invalid id, or a negative attempt count fail at once,
        // with no notification sent.
        if (inputData.keyValueMap.keys != setOf("request_id") ||
            requestId == null ||
            !isValidRequestId(requestId) ||
            attempt < 0
        ) return Result.failure()
        // Without a runner only the finish notification is sent and the work counts as done.
        if (runner == null) {
            try {
                notifications.onFinished(requestId)
            } catch (e: CancellationException) {
                throw e
            } catch (ignored: Exception) {
            }
            return Result.success()
        }
        return try {
            try {
                notifications.onStarted(requestId)
            } catch (e: CancellationException) {
                throw e
            } catch (ignored: Exception) {
            }
            val outcome = runner.execute(requestId, attempt)
            // If the work was cancelled while execute ran, this throws before delivery is
            // announced or a result returned.
            currentCoroutineContext().ensureActive()
            if (outcome.delivery.status == DeliveryStatus.DELIVERED) {
                try {
                    notifications.onDelivered(requestId)
                } catch (e: CancellationException) {
                    throw e
                } catch (ignored: Exception) {
                }
            }
            when (outcome.decision) {
                AnalysisCompleted -> Result.success()
                AnalysisRetryRequested -> Result.retry()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (ignored: Exception) {
            // Any other runner error ends the work permanently instead of retrying.
            Result.failure()
        } finally {
            // Runs on every exit from the runner branch, including cancellation, so each started
            // request also gets a finish notification.
            try {
                notifications.onFinished(requestId)
            } catch (e: CancellationException) {
                throw e
            } catch (ignored: Exception) {
            }
        }
    }
}

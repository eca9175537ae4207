/*
 * Runs one background transcription job whose UUID comes from the work input and keeps it in the
 * foreground. It passes the id to the runner, shows the second notification variant while the task
 * is still queued or running, and posts a tappable notice once it completes. The runner's decision
 * then becomes WorkManager's success or retry.
 */
package cn.brisarel.mobile.feature.translation

import android.app.Notification
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import android.content.res.Resources
import unnamed.Action
import unnamed.AppPlatformHelper
import unnamed.TaskStatus
import unnamed.TranscriptionDecision.RETRY as Retry
import unnamed.TranscriptionDecision.SUCCESS as Success
import unnamed.TranscriptionNotifier
import unnamed.TranscriptionRunner
import unnamed.isValidUuid

/**
 * By default the notifier's resource provider returns the app context's Resources, which the
 * COMPLETED branch casts back.
 */
class AudioTranscriptionWorker(
    appContext: Context,
    params: WorkerParameters,
    private val transcriptionRunner: TranscriptionRunner,
    private val transcriptionNotifications: TranscriptionNotifier =
        TranscriptionNotifier(appContext, AppPlatformHelper(appContext, 0), object : Action {
            override fun invoke(): Any? = appContext.resources
        })
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // A missing or non-UUID request_id fails the work before any foreground notification is
        // posted, so WorkManager will not retry it.
        val requestId = inputData.getString("request_id")
            ?.takeIf(String::isValidUuid)
            ?: return Result.failure()
        setForeground(transcriptionNotifications.buildNotification(requestId, false))
        val outcome = transcriptionRunner.run(requestId)
        // A null snapshot, or any status not listed, posts nothing extra.
        when (outcome.snapshot?.status) {
            TaskStatus.QUEUED, TaskStatus.RUNNING -> {
                setForeground(transcriptionNotifications.buildNotification(requestId, true))
            }
            TaskStatus.COMPLETED -> {
                val notificationManager = transcriptionNotifications.notificationManager
                // Notification id derived from the request id
                val notificationId = (requestId.hashCode() and 0xfff) + 28096
                val resources = transcriptionNotifications.resourceProvider.invoke() as Resources
                transcriptionNotifications.createChannel(resources)
                val builder = Notification.Builder(transcriptionNotifications.context, "brisarel.audio.transcription")
                    .setSmallIcon(2131230865)
                    .setContentTitle(resources.getString(2131689588))
                    .setContentText(resources.getString(2131689587))
                    .setCategory("status")
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                val contentIntent = transcriptionNotifications.settings.createOpenAppIntent(requestId)
                // The notice is still posted without an intent, but then tapping it does nothing.
                if (contentIntent != null) {
                    builder.setContentIntent(contentIntent)
                }
                notificationManager.notify(notificationId, builder.build())
            }
            else -> Unit
        }
        return when (outcome.decision) {
            Success -> Result.success()
            Retry -> Result.retry()
        }
    }

    // WorkManager may call this on its own. A bad or absent id falls back to the constant so a
    // notification can still be built.
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val requestId = inputData.getString("request_id")
            ?.takeIf(String::isValidUuid)
            ?: FALLBACK_REQUEST_ID
        return transcriptionNotifications.buildNotification(requestId, false)
    }

    private companion object {
        const val FALLBACK_REQUEST_ID = "00000000-0000-4000-8000-000000000000"
    }
}

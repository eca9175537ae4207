package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import cn.brisarel.mobile.R

/** The notices of a legal analysis run: started, its answer delivered, finished. */
interface LegalAnalysisNotifier {
    fun onStarted(requestId: String)
    fun onDelivered(requestId: String)
    fun onFinished(requestId: String)
}

/**
 * The notifier LegalAnalysisWorker uses unless it is given another: the channel
 * "brisarel.legal.analysis" (low importance, as the app's other channels), an ongoing notice while a
 * request runs and, once its answer is delivered, a notice that opens it
 * (cn.brisarel.mobile.action.OPEN_LEGAL_TASK with its request_id). It posts through the
 * application context it is attached to; before that it posts nothing.
 */
object DefaultLegalAnalysisNotifier : LegalAnalysisNotifier {
    private const val CHANNEL = "brisarel.legal.analysis"

    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun attach(context: Context) {
        this.context = context.applicationContext
    }

    private fun runningId(requestId: String) = 30_000 + (requestId.hashCode() and 0x0FFF)

    private fun readyId(requestId: String) = 34_096 + (requestId.hashCode() and 0x0FFF)

    private fun manager(context: Context): NotificationManager {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        val channel = NotificationChannel(CHANNEL, context.getString(R.string.legal_analysis_channel), NotificationManager.IMPORTANCE_LOW)
        channel.setShowBadge(false)
        manager.createNotificationChannel(channel)
        return manager
    }

    override fun onStarted(requestId: String) {
        val context = context ?: return
        val notice = Notification.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_notification_transcription)
            .setContentTitle(context.getString(R.string.legal_analysis_running))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
        manager(context).notify(runningId(requestId), notice)
    }

    override fun onDelivered(requestId: String) {
        val context = context ?: return
        val open = Intent("cn.brisarel.mobile.action.OPEN_LEGAL_TASK")
            .setPackage(context.packageName)
            .putExtra("request_id", requestId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val notice = Notification.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_notification_transcription)
            .setContentTitle(context.getString(R.string.legal_analysis_ready))
            .setContentText(context.getString(R.string.legal_analysis_ready_text))
            .setContentIntent(PendingIntent.getActivity(context, readyId(requestId), open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .setAutoCancel(true)
            .build()
        manager(context).notify(readyId(requestId), notice)
    }

    override fun onFinished(requestId: String) {
        val context = context ?: return
        manager(context).cancel(runningId(requestId))
    }
}

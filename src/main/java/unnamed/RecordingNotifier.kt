package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import cn.brisarel.mobile.BrisarelApplication
import cn.brisarel.mobile.platform.audio.RecordingForegroundService
import java.util.Locale
import unnamed.RecordingSnapshot as RecordingState
import unnamed.RecordingStart as RecordingSession

/**
 * The background recording's notification, as RecordingForegroundService builds it: the channel
 * `brisarel_recording`, the session's language and elapsed time, the open and stop-and-transcribe actions,
 * in the app's chosen language. The first commit holds it as MultiRoleHolder's kind 21, a grab-bag that
 * doesn't compile; first is the service, second the application, third the notification manager.
 */
class RecordingNotifier(service: RecordingForegroundService, application: BrisarelApplication?) {
    val first: Any? = service
    val second: Any? = application
    val third: Any? = service.getSystemService(NotificationManager::class.java)
    val manager: Any? get() = third

    fun build(session: RecordingSession, state: RecordingState) = buildNotification(session, state)

    /**
     * Throws unless the state belongs to the same session and both ids are valid. The channel is
     * created on every build so it exists before the notification is posted.
     */
    fun buildNotification(session: RecordingSession, state: RecordingState): Notification {
        val context: Context = first as RecordingForegroundService
        val requestId = session.requestId
        val sessionId = session.sessionId
        require(sessionId == state.sessionId)
        require(isValidRequestId(sessionId))
        require(isValidRequestId(requestId))
        createChannel()
        // The launcher intent's extras are replaced, so request_id is the only extra. Without a
        // launcher activity, an intent restricted to this package is used.
        var launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launchIntent != null) {
            launchIntent.action = "cn.brisarel.mobile.audio.OPEN"
            val bundle = Bundle()
            bundle.putString("request_id", requestId)
            launchIntent.replaceExtras(bundle)
        } else {
            launchIntent = Intent("cn.brisarel.mobile.audio.OPEN")
                .setPackage(context.packageName).putExtra("request_id", requestId)
        }
        val stopIntent = Intent(context, RecordingForegroundService::class.java)
            .setAction("cn.brisarel.mobile.audio.STOP_AND_TRANSCRIBE").putExtra("session_id", sessionId)
        val contentIntent = PendingIntent.getActivity(context, 4102, launchIntent, 201326592)
        val stopPendingIntent = PendingIntent.getService(context, 4103, stopIntent, 201326592)
        // Elapsed time is clamped to 0..600000 ms: 125000 ms shows as "02:05".
        val elapsed = Ranges.clamp(state.elapsedMillis, 0L, 600000L)
        val resources = localizedResources()
        // Only zh-CN and lo-LA are accepted; any other language throws.
        val languageLabel = when (session.language) {
            "zh-CN" -> 2131690213
            "lo-LA" -> 2131690214
            else -> throw IllegalArgumentException("Unsupported recording language")
        }
        val seconds = (elapsed / 1000L).toInt()
        // Locale.ROOT keeps the digits ASCII whatever the device locale is.
        val time = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
        val text = resources.getString(2131690210, resources.getString(languageLabel), time)
        return Notification.Builder(context, "brisarel_recording")
            .setSmallIcon(2131230865).setContentTitle(resources.getString(2131690217))
            .setContentText(text).setContentIntent(contentIntent)
            .setWhen(System.currentTimeMillis() - elapsed).setUsesChronometer(true)
            .setChronometerCountDown(false).setOngoing(state.recording).setOnlyAlertOnce(true)
            .setCategory("service").setVisibility(1)
            .addAction(Notification.Action.Builder(null, resources.getString(2131690216), stopPendingIntent).build())
            .build()
    }

    fun createChannel() {
        val manager = third as NotificationManager
        val channel = NotificationChannel("brisarel_recording", localizedResources().getString(2131690211), 2)
        channel.description = localizedResources().getString(2131690212)
        channel.setShowBadge(false)
        channel.lockscreenVisibility = 1
        manager.createNotificationChannel(channel)
    }

    /**
     * With an application present, strings follow the app's chosen language. Otherwise the
     * service's own resources are used.
     */
    fun localizedResources(): Resources {
        val application = second as BrisarelApplication?
        val context: Context = first as RecordingForegroundService
        if (application != null) {
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(Locale.forLanguageTag(application.appState.localeConfig.languageTag()))
            return context.createConfigurationContext(configuration).resources
        }
        return context.resources
    }
}

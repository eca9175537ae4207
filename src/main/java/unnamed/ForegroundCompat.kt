package unnamed

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

/**
 * Puts the recording service in the foreground as a microphone service (the type the manifest
 * declares for it), under the recording notification's id.
 */
object ForegroundCompat {
    /** RecordingForegroundService.NOTIFICATION_ID. */
    private const val RECORDING_NOTIFICATION_ID = 4101

    fun startForeground(service: Service, notification: Notification) {
        ServiceCompat.startForeground(
            service,
            RECORDING_NOTIFICATION_ID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
        )
    }
}

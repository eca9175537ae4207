package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import androidx.core.app.ServiceCompat;

/**
 * Puts the playback service in the foreground as a media playback service (the type the manifest
 * declares for it), under the playback notification's id 4201.
 */
public final class ForegroundHelper {
    private ForegroundHelper() {
    }

    public static void start(Service service, Notification notification) {
        ServiceCompat.startForeground(service, 4201, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}

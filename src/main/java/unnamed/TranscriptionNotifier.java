/*
 * Builds the foreground notification for an audio transcription task run under WorkManager.
 * buildNotification gets Resources from the supplied provider and makes sure the low-importance
 * channel exists. It then assembles an ongoing progress notification, taking its tap action from
 * settings when one is available. Finally it wraps the notification in ForegroundInfo, with an id
 * derived from the task id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import androidx.work.ForegroundInfo;

public final class TranscriptionNotifier {
    public final Context context;
    public final EmojiInitializer settings;
    public final Action resourceProvider;
    public final NotificationManager notificationManager;

    public TranscriptionNotifier(Context context, EmojiInitializer settings, Action resourceProvider) {
        context.getClass();
        this.settings = settings;
        this.resourceProvider = resourceProvider;
        // Only the application context is kept, so no shorter-lived context is held.
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) this.context.getSystemService(NotificationManager.class);
    }

    public final void createChannel(Resources resources) {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW. Creating a channel again with the
        // same id does not change its importance.
        NotificationChannel channel = new NotificationChannel("brisarel.audio.transcription", resources.getString(2131689585), 2);
        channel.setDescription(resources.getString(2131689586));
        channel.setShowBadge(false);
        this.notificationManager.createNotificationChannel(channel);
    }

    public final ForegroundInfo buildNotification(String taskId, boolean success) {
        taskId.getClass();
        Resources resources = (Resources) this.resourceProvider.invoke();
        // The channel is created on every call so it exists before the notification is posted;
        // creating it again does no harm.
        this.createChannel(resources);
        Notification.Builder builder = new Notification.Builder(this.context, "brisarel.audio.transcription")
                                       .setSmallIcon(2131230865)
                                       .setContentTitle(resources.getString(2131689588))
                                       .setContentText(resources.getString(success ? 2131689573 : 2131689579))
                                       .setCategory("progress")
                                       .setOnlyAlertOnce(true)
                                       .setOngoing(true);
        // A null intent leaves the notification without a tap action.
        PendingIntent intent = this.settings.createOpenAppIntent(taskId);
        if (intent != null) {
            builder.getClass();
            builder.setContentIntent(intent);
        }
        Notification notification = builder.build();
        notification.getClass();
        // Masking keeps 12 bits, so ids run from 24000 to 28095 even for negative hashes; for
        // example, a hash of 0x12345 keeps 0x345 (837) and gives 24837. The same task id always
        // maps to the same id, so an update replaces the earlier notification.
        int sc = (taskId.hashCode() & 0x0FFF) + 24_000;
        // The foreground service type 1 is passed only from API 29, where the platform supports
        // service types; older releases get 0.
        if (Build.VERSION.SDK_INT >= 29) {
             return new ForegroundInfo(sc, notification, 1);
        } else {
             return new ForegroundInfo(sc, notification, 0);
        }
    }
}

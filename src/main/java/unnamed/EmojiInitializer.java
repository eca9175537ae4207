package unnamed;

import android.app.PendingIntent;

/**
 * The platform's intents for the app's own notifications (AppPlatformHelper).
 */
public interface EmojiInitializer {
    /** Opens the app at the audio task with this request id; null for an invalid id. */
    PendingIntent createOpenAppIntent(String requestId);
}

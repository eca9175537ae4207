package unnamed;

import android.app.PendingIntent;

/**
 * The platform's intents for the app's own notifications, and the background emoji metadata load
 * (AppPlatformHelper).
 */
public interface EmojiInitializer {
    /** Opens the app at the audio task with this request id; null for an invalid id. */
    PendingIntent createOpenAppIntent(String requestId);

    /** Loads the emoji metadata off the main thread and tells the callback once. */
    void initialize(ComposeUtils4 callback);
}

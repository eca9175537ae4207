package unnamed;

import android.content.Context;

/**
 * The application's context as a part of the graph hands it on: the translation playback controller starts the
 * playback service with it (TranslationPlaybackController names this holder AppContextHolder).
 */
public final class ApplicationHelper {
    public final Context context;

    public ApplicationHelper(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }
}

package unnamed;

import android.net.Uri;

/**
 * An audio or MP4 file shared with the app (VIEW or SEND), waiting for the user to start its transcription or
 * discard it: its content URI, its display name (at most 120 characters) and its duration in milliseconds, each
 * null when the provider doesn't tell. The shared-audio card shows the name and duration.
 */
public final class SharedAudioItem {
    public final Uri uri;
    public final String name;
    public final Long duration;

    public SharedAudioItem(Uri uri, String name, Long duration) {
        this.uri = uri;
        this.name = name;
        this.duration = duration;
    }
}

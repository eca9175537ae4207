/*
 * Holds an AudioTrack with one AudioTimestamp made for it, plus plain fields for an initialized
 * flag, update time, frame position, nano time and playback position.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker {
    public final AudioTrack audioTrack;
    public final AudioTimestamp audioTimestamp;
    public boolean initialized;
    public long lastUpdateTime;
    public long latestFramePosition;
    public long latestNanoTime;
    public long lastPlaybackPosition;

    public AudioTimestampTracker(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        this.audioTimestamp = new AudioTimestamp();
    }
}

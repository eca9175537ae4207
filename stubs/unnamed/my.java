// Stand-in: Media3's audio timestamp poller wrapper (an AudioTrack and the platform AudioTimestamp it reads into), under its short name.
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class my {
    public final AudioTrack audioTrack;
    public final AudioTimestamp audioTimestamp = new AudioTimestamp();

    public my(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}

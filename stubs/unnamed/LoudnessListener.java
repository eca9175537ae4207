// Stand-in: the media player's loudness-codec update listener under its renamed name: takes the platform's
// parameters as they come (the interface's own answer), for the holder that created the controller.
package unnamed;

import android.media.LoudnessCodecController;

public final class LoudnessListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final Object owner;

    public LoudnessListener(Object owner) {
        this.owner = owner;
    }
}

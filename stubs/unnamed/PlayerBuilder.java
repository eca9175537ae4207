// Stand-in: Media3's ExoPlayer.Builder under a renamed name: the settings the playback service gives its player
// (media source factory, audio attributes, audio focus, becoming noisy) and the flag that it was built.
package unnamed;

import android.content.Context;

public final class PlayerBuilder {
    public final Context context;
    public FactorySupplier mediaSourceFactorySupplier;
    public AudioAttrs audioAttributes = AudioAttrs.DEFAULT;
    public boolean handleAudioFocus;
    public boolean handleBecomingNoisy;
    public boolean buildCalled;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}

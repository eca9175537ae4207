// Stand-in: Media3's AudioBecomingNoisyManager under a renamed name: while enabled (the builder asked for it and the
// player plays) it registers the first commit's BecomingNoisyReceiver for ACTION_AUDIO_BECOMING_NOISY.
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

public final class PlaybackController implements PlayerCallback {
    public final Context context;
    public final boolean handle;
    public final BecomingNoisyReceiver receiver;
    public boolean receiverRegistered;

    public PlaybackController(Context context, Handler eventHandler, NoisyListener listener, boolean handle) {
        this.context = context.getApplicationContext();
        this.handle = handle;
        this.receiver = new BecomingNoisyReceiver(this, eventHandler, listener);
    }

    public final void setEnabled(boolean enabled) {
        if (enabled && !this.receiverRegistered) {
            this.context.registerReceiver(this.receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            this.receiverRegistered = true;
        } else if (!enabled && this.receiverRegistered) {
            this.context.unregisterReceiver(this.receiver);
            this.receiverRegistered = false;
        }
    }

    @Override
    public final void onPlayingChanged(boolean playing) {
        setEnabled(this.handle && playing);
    }
}

/*
 * Reacts to the audio-becoming-noisy broadcast by posting a TaggedTask (tag 6, holding this
 * receiver) to the dispatcher handler. That work runs on the handler's thread, not inside
 * onReceive, and all other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class BecomingNoisyReceiver extends BroadcastReceiver {
    public final PlaybackController owner;
    public final Handler dispatcher;
    public final NoisyListener listener;

    public BecomingNoisyReceiver(PlaybackController owner, Handler dispatcher, NoisyListener listener) {
        super();
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling equals on the constant means an intent with a null action is simply ignored.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            TaggedTask task = new TaggedTask(6, this);
            dispatcher.post(task);
        }
    }
}

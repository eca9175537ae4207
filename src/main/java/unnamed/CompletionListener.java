package unnamed;

import android.media.MediaPlayer;

/** Releases a phrase's recording once it has played to the end (ActionLambda kind 17). */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    public CompletionListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.player.release();
    }
}

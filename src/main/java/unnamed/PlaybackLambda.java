package unnamed;

/**
 * The translation player's action by kind: 0 the page scaffold's play/pause button (AuthScreenLambda kind 1), which
 * pauses what plays, resumes what is paused and retries a recoverable failure (TranslationPlaybackController.togglePlayback).
 */
public final class PlaybackLambda implements Action {
    public final TranslationPlaybackController player;
    public final int kind;

    public PlaybackLambda(TranslationPlaybackController player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("PlaybackLambda kind " + this.kind + " is not in the build");
        }
        this.player.togglePlayback();
        return kotlin.Unit.INSTANCE;
    }
}

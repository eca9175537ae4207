package unnamed;

/**
 * A renamed lambda class: the translation mini player's content (ComposeContentLambda kind 4): its progress, state,
 * labels, actions, language, request and status. Its body is in no file: run, it throws.
 */
public final class ne7 implements zh2 {
    public final PlaybackProgress progress;
    public final PlaybackState playback;
    public final String actionLabel;
    public final jh2 primaryAction;
    public final jh2 secondaryAction;
    public final String closeLabel;
    public final String language;
    public final TextRequest task;
    public final String status;

    public ne7(PlaybackProgress progress, PlaybackState playback, String actionLabel, jh2 primaryAction, jh2 secondaryAction,
            String closeLabel, String language, TextRequest task, String status) {
        this.progress = progress;
        this.playback = playback;
        this.actionLabel = actionLabel;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.closeLabel = closeLabel;
        this.language = language;
        this.task = task;
        this.status = status;
    }

    @Override
    public Object u(Object composer, Object changed) {
        throw new IllegalStateException("ne7 is not in the build");
    }
}

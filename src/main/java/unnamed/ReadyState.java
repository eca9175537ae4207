package unnamed;

/**
 * The image list's state once its source is ready.
 */
public final class ReadyState implements PendingState {
    public final ImageSource source;

    public ReadyState(ImageSource source) {
        this.source = source;
    }
}

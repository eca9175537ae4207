package unnamed;

/**
 * A keyed item's state once it failed: ActionLambda kind 3 hands its key, with the text and detail read at the tap,
 * to the dialog's callback.
 */
public final class ErrorState {
    public final Object key;

    public ErrorState(Object key) {
        this.key = key;
    }
}

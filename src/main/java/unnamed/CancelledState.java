package unnamed;

/**
 * A keyed item's state once it was cancelled: ActionLambda kind 2 hands its key, with the two field values read at
 * the tap, to the dialog's callback.
 */
public final class CancelledState {
    public final Object key;

    public CancelledState(Object key) {
        this.key = key;
    }
}

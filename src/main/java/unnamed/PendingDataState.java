package unnamed;

/**
 * The image list's state while its data is pending: the value shown meanwhile.
 */
public final class PendingDataState implements PendingState {
    public final Object data;

    public PendingDataState(Object data) {
        this.data = data;
    }
}

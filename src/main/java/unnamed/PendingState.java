package unnamed;

/**
 * The state of the image list's screen: Loading, Retry, Empty, PendingDataState or ReadyState.
 */
public interface PendingState {
}

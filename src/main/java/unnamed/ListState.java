package unnamed;

/**
 * The history list's state: ListLoading, ListEmpty, ListError, ListRetry, LoadingMore or Content.
 */
public interface ListState {
}

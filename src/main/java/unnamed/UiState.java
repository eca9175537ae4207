package unnamed;

/**
 * The history list screen's state: its banner (shown while not dismissed), a message, and the list's
 * state.
 */
public final class UiState {
    public final Banner banner;
    public final TextValue message;
    public final ListState listState;
    /** Whether the list is refreshing (its state loading): the pull-to-refresh box's indicator (HistoryDialogs). */
    public final boolean errorState;

    public UiState(Banner banner, TextValue message, ListState listState) {
        this.banner = banner;
        this.message = message;
        this.listState = listState;
        this.errorState = listState == ListLoading.INSTANCE;
    }
}

package unnamed;

/**
 * The history list screen's state: its banner (shown while not dismissed), a message, and the list's
 * state.
 */
public final class UiState {
    public final Banner banner;
    public final TextValue message;
    public final ListState listState;

    public UiState(Banner banner, TextValue message, ListState listState) {
        this.banner = banner;
        this.message = message;
        this.listState = listState;
    }
}

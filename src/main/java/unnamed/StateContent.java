package unnamed;

/**
 * Kind 0: the retry button; kind 1: the delete button; each hands the screen's state to its action.
 */
public final class StateContent extends PlainRow {
    public final UiState state;
    public final lh2 action;
    public final int kind;

    public StateContent(UiState state, lh2 action, int kind) {
        this.state = state;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void show(int index, Composer composer) {
        button(kind == 0 ? "history_retry" : "history_delete", () -> action.b(state), composer);
    }
}

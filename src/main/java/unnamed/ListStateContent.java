package unnamed;

/**
 * Kind 0: the load-more button; kind 1: the loading-more row's button. Each calls its action.
 */
public final class ListStateContent extends PlainRow {
    public final ListState listState;
    public final Action action;
    public final int kind;

    public ListStateContent(ListState listState, Action action, int kind) {
        this.listState = listState;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void show(int index, Composer composer) {
        button(kind == 0 ? "history_load_more" : "history_loading_more", action::invoke, composer);
    }
}

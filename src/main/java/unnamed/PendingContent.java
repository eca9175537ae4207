package unnamed;

/**
 * Kind 12: the pending data and a done button (onDone); kind 1: the delete button, which hands the
 * image to onDelete.
 */
public final class PendingContent extends PlainRow {
    public final int kind;
    public final Object state;
    public final Object action;

    public PendingContent(int kind, PendingState state, Callback onDone) {
        this.kind = kind;
        this.state = state;
        this.action = onDone;
    }

    public PendingContent(Transform onDelete, ImageSource image, int kind) {
        this.kind = kind;
        this.state = image;
        this.action = onDelete;
    }

    @Override
    protected void show(int index, Composer composer) {
        if (kind == 1) {
            button("image_delete", () -> ((Transform) action).apply(state), composer);
        } else {
            text(((PendingDataState) state).data, "pending_data", composer);
            button("pending_done", () -> Composer.invoke(action), composer);
        }
    }
}

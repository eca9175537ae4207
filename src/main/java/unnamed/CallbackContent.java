package unnamed;

/**
 * A row with one button that calls the captured callback; kind numbers the call site and tags it.
 */
public final class CallbackContent extends PlainRow {
    public final int kind;
    public final Object callback;

    public CallbackContent(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    protected void show(int index, Composer composer) {
        button("row_action_" + kind, () -> Composer.invoke(callback), composer);
    }
}

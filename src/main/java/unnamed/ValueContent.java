package unnamed;

/**
 * Kind 16: the list's error row (the screen's message); kind 17: a day's header (the day).
 */
public final class ValueContent extends PlainRow {
    public final int kind;
    public final Object value;

    public ValueContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    protected void show(int index, Composer composer) {
        if (kind == 16) {
            TextValue message = ((UiState) value).message;
            text(message != null ? message.text : "", "history_error", composer);
        } else {
            text(value, "history_day", composer);
        }
    }
}

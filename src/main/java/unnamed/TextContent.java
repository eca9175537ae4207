/*
 * A plain history row: show renders its message's text, a string or ComposeResource, under the
 * history_message tag.
 */
package unnamed;

public final class TextContent extends PlainRow {
    public final TextValue message;
    public final int kind;

    public TextContent(TextValue message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    protected void show(int index, Composer composer) {
        text(message.text, "history_message", composer);
    }
}

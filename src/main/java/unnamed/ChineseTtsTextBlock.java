package unnamed;

/**
 * The engine has begun a block of text (a subtitle line) under generation id.
 */
public final class ChineseTtsTextBlock implements ChineseTtsEvent {
    public final long id;
    public final String text;

    public ChineseTtsTextBlock(long id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public final long id() {
        return this.id;
    }
}

package unnamed;

/**
 * The engine has reached offset (in scalars) of the text it speaks under generation id.
 */
public final class ChineseTtsProgress implements ChineseTtsEvent {
    public final long id;
    public final String text;
    public final long offset;

    public ChineseTtsProgress(long id, String text, long offset) {
        this.id = id;
        this.text = text;
        this.offset = offset;
    }

    @Override
    public final long id() {
        return this.id;
    }
}

package unnamed;

/**
 * The row at an index of a list body: that entry.
 */
public final class BodyItemContent extends PlainRow {
    public final int kind;
    public final ImageBody body;

    public BodyItemContent(int kind, ImageBody body) {
        this.kind = kind;
        this.body = body;
    }

    @Override
    protected void show(int index, Composer composer) {
        text(((ImageBodyList) body).items.get(index), "image_item", composer);
    }
}

package unnamed;

/**
 * A body's row: a text body's text, then a button that hands the body to the pick action.
 */
public final class BodyContent extends PlainRow {
    public final ImageBody body;
    public final Transform onImagePick;

    public BodyContent(Transform onImagePick, ImageBody body) {
        this.body = body;
        this.onImagePick = onImagePick;
    }

    public BodyContent(ImageBody body, Transform onImagePick) {
        this(onImagePick, body);
    }

    @Override
    protected void show(int index, Composer composer) {
        if (body instanceof ImageBodyText) {
            text(((ImageBodyText) body).text, "image_text", composer);
        }
        button("image_pick", () -> onImagePick.apply(body), composer);
    }
}

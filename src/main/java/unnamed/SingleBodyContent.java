package unnamed;

/**
 * A single body's row: its value, a pick button (the body), a save button (the image) and the tag
 * action (the image and its body).
 */
public final class SingleBodyContent extends PlainRow {
    public final ImageSource image;
    public final ImageBody body;
    public final Transform onImagePick;
    public final Transform onSave;
    public final BiCallback tag;
    public final int kind;

    public SingleBodyContent(ImageSource image, ImageBody body, Transform onImagePick, Transform onSave, BiCallback tag, int kind) {
        this.image = image;
        this.body = body;
        this.onImagePick = onImagePick;
        this.onSave = onSave;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    protected void show(int index, Composer composer) {
        text(((ImageBodySingle) body).value, "image_single", composer);
        button("image_pick", () -> onImagePick.apply(body), composer);
        button("image_save", () -> onSave.apply(image), composer);
        button("image_tag", () -> tag.invoke(image, body), composer);
    }
}

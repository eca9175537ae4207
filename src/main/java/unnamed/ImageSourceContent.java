package unnamed;

/**
 * Kind 0: the image's header (the image itself); kind 1: its details (its body).
 */
public final class ImageSourceContent extends PlainRow {
    public final ImageSource image;
    public final int kind;

    public ImageSourceContent(ImageSource image, int kind) {
        this.image = image;
        this.kind = kind;
    }

    @Override
    protected void show(int index, Composer composer) {
        text(kind == 0 ? image : image.body, kind == 0 ? "image_header" : "image_details", composer);
    }
}

package unnamed;

/**
 * An image the list shows, with its body (ImageBodyList, ImageBodySingle or ImageBodyText).
 */
public final class ImageSource {
    public final ImageBody body;

    public ImageSource(ImageBody body) {
        this.body = body;
    }
}

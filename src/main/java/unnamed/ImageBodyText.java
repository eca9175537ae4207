/*
 * Holds text typed as Object, so no type is checked, as an ImageBody.
 */
package unnamed;

public final class ImageBodyText implements ImageBody {
    public final Object text;

    public ImageBodyText(Object text) {
        this.text = text;
    }
}

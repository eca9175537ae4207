/*
 * Wraps one value of any type, set once, as an ImageBody.
 */
package unnamed;

public final class ImageBodySingle implements ImageBody {
    public final Object value;

    public ImageBodySingle(Object value) {
        this.value = value;
    }
}

/*
 * Immutable width and height pair compared by value. equals requires both dimensions to match, and
 * hashCode is 31 * width + height.
 */
package unnamed;

public final class ImageBounds {
    public final int width;
    public final int height;

    public ImageBounds(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageBounds)) {
            return false;
        }
        ImageBounds imageBounds = (ImageBounds) other;
        if (width != imageBounds.width) {
            return false;
        }
        return height == imageBounds.height;
    }

    @Override
    public final int hashCode() {
        // For width 2 and height 3 the hash is 2 * 31 + 3 = 65. For large sizes the int arithmetic
        // only wraps.
        int width1 = Integer.hashCode(width) * 31;
        return Integer.hashCode(height) + width1;
    }

    @Override
    public final String toString() {
        return Builders2.concat("ImageBounds(width=", width, ", height=", height, ")");
    }
}

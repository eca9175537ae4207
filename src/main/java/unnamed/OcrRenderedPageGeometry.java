/*
 * The width and height of a rendered page, fixed at construction and compared by value.
 */
package unnamed;

public final class OcrRenderedPageGeometry {
    public final int width;
    public final int height;

    public OcrRenderedPageGeometry(int width, int height) {
        this.width = width;
        this.height = height;
        // Both sides must be at least 1. A zero or negative size goes to
        // Check.throwIllegalArgument.
        if (width <= 0 || height <= 0) {
            Check.throwIllegalArgument("Invalid rendered page geometry");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcrRenderedPageGeometry)) {
            return false;
        }
        OcrRenderedPageGeometry ocrRenderedPageGeometry = (OcrRenderedPageGeometry) obj;
        if (this.width != ocrRenderedPageGeometry.width) {
            return false;
        }
        return this.height == ocrRenderedPageGeometry.height;
    }

    @Override
    public final int hashCode() {
        // Example: width 2 and height 3 give 3 + 2 * 31 = 65.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return Builders2.concat("OcrRenderedPageGeometry(width=", this.width, ", height=", this.height, ")");
    }
}

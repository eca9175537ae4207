// Stand-in: Compose foundation's size modifiers under their short names (tq6): a is fillMaxWidth, c fillMaxSize,
// a(w, h) size, i(size) size, f(min, max) and e heightIn, d height, g(size) requiredSize, p wrapContentSize; each adds its element to the chain, nothing is laid out.
package unnamed;

public final class tq6 {
    public static final d82 a = new d82("width", 1.0F);
    public static final d82 c = new d82("size", 1.0F);

    private tq6() {
    }

    /** The size element: width and height in dp (a bound of NaN is unspecified). */
    public static final class Size {
        public final float minWidth;
        public final float minHeight;
        public final float maxWidth;
        public final float maxHeight;

        Size(float minWidth, float minHeight, float maxWidth, float maxHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        @Override
        public String toString() {
            return "size(" + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight + ")";
        }
    }

    /** size(width, height). */
    public static UiModifier a(Object modifier, float width, float height) {
        return new UiModifier.Chain(modifier, new Size(width, height, width, height));
    }

    /** requiredSize(size). */
    public static UiModifier g(Object modifier, float size) {
        return new UiModifier.Chain(modifier, new Size(size, size, size, size));
    }

    /** wrapContentSize() with its defaults: the stand-in lays nothing out, so the chain is kept as it is. */
    public static UiModifier p(Object modifier) {
        return new UiModifier.Chain(modifier);
    }

    /** size(size). */
    public static UiModifier i(Object modifier, float size) {
        return new UiModifier.Chain(modifier, new Size(size, size, size, size));
    }

    /** heightIn(min, max): a bound whose bit (1, 2) is in the mask stays unspecified. */
    public static UiModifier f(Object modifier, float min, float max, int defaults) {
        return new UiModifier.Chain(modifier, new Size(Float.NaN, (defaults & 1) != 0 ? Float.NaN : min, Float.NaN,
                (defaults & 2) != 0 ? Float.NaN : max));
    }

    /** fillMaxHeight(fraction). */
    public static UiModifier c(Object modifier, float fraction) {
        return new UiModifier.Chain(modifier, new d82("height", fraction));
    }

    /** width(width). */
    public static UiModifier m(Object modifier, float width) {
        return new UiModifier.Chain(modifier, new Size(width, Float.NaN, width, Float.NaN));
    }

    /** height(height). */
    public static UiModifier d(Object modifier, float height) {
        return new UiModifier.Chain(modifier, new Size(Float.NaN, height, Float.NaN, height));
    }

    /** heightIn(min, max) with both bounds given. */
    public static UiModifier e(Object modifier, float min, float max) {
        return f(modifier, min, max, 0);
    }
}

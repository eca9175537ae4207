// Stand-in: Compose foundation's Modifier.background(color, shape) under the short name fl7 (m): its element on the
// chain; nothing is drawn. B is the Float animation converter under the same short name; E is kotlin's
// CoroutineContext.plus.
package unnamed;

public final class fl7 {
    private fl7() {
    }

    public static kotlin.coroutines.CoroutineContext E(kotlin.coroutines.CoroutineContext left,
            kotlin.coroutines.CoroutineContext right) {
        return left.plus(right);
    }

    /** Compose animation's converter of a Float to and from an animation vector (VectorConverter for Float). */
    public static final yi7 B = new yi7(new hg7(5), new hg7(22));

    /** The background element: the packed colour and the shape. */
    public static final class Background {
        public final long color;
        public final Object shape;

        Background(long color, Object shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public String toString() {
            return "background(" + Long.toHexString(color) + ")";
        }
    }

    public static UiModifier m(Object modifier, long color, Object shape) {
        return new UiModifier.Chain(modifier, new Background(color, shape));
    }
}

// Stand-in: the scale a layer takes to show an animated width at its own width (Compose's scaleX/scaleY from a target
// size over the measured one), with the top left corner as pivot.
package unnamed;

public final class ScaleMath {
    /** The top left corner: fractions 0 and 0 packed as a transform origin. */
    public static final long ORIGIN = 0L;

    private ScaleMath() {
    }

    /** The width to show, the animated value. */
    public static float targetSize(LayerScope layer, float value) {
        return value;
    }

    /** The layer's own width (the high 32 bits of its size). */
    public static float baseSize(LayerScope layer, float value) {
        return Float.intBitsToFloat((int) (layer.size >> 32));
    }
}

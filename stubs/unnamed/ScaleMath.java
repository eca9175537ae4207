// Stand-in: the scale a layer takes to show an animated width at its own width (Compose's scaleX/scaleY from a target
// size over the measured one), with the top left corner as pivot.
package unnamed;

public final class ScaleMath {
    /** The top left corner: fractions 0 and 0 packed as a transform origin. */
    public static final long ORIGIN = 0L;

    private ScaleMath() {
    }

    /**
     * A bottom sheet's scale under a predictive back gesture's progress (0 to 1): at most 48 pixels narrower and 24
     * lower (dp as pixels: the stand-in draws nothing), 1 while the layer has no size.
     */
    public static float scaleX(LayerScope layer, float progress) {
        return shrink(Float.intBitsToFloat((int) (layer.size >> 32)), 48.0F, progress);
    }

    public static float scaleY(LayerScope layer, float progress) {
        return shrink(Float.intBitsToFloat((int) layer.size), 24.0F, progress);
    }

    private static float shrink(float length, float most, float progress) {
        if (Float.isNaN(length) || length == 0.0F) {
            return 1.0F;
        }
        return 1.0F - Math.min(most, length) * progress / length;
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

// Stand-in for Compose's GraphicsLayerScope (the reusable scope a graphics layer's block writes into): its density and
// size, shape and clip, scale, alpha and transform origin. The stand-in composer draws nothing, so the values are only held.
package unnamed;

public final class LayerScope {
    public Object density;
    /** Width and height packed as two floats (width in the high 32 bits). */
    public long size;
    public Style shape;
    public boolean clip;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float alpha = 1.0F;
    /** The pivot as two fractions packed like a size; ScaleMath.ORIGIN is the top left corner. */
    public long transformOrigin = TransformOriginCenter.CENTER;

    public final void reset() {
        this.shape = null;
        this.clip = false;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.alpha = 1.0F;
        this.transformOrigin = TransformOriginCenter.CENTER;
    }

    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    /** The same scale on both axes. */
    public final void setScale(float scale) {
        this.scaleX = scale;
        this.scaleY = scale;
    }

    public final void setTransformOrigin(long origin) {
        this.transformOrigin = origin;
    }

    public final void setOrigin(long origin) {
        this.transformOrigin = origin;
    }

    /** Two fractions packed as one long, as Compose packs a TransformOrigin. */
    static final class TransformOriginCenter {
        static final long CENTER = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL;
    }
}

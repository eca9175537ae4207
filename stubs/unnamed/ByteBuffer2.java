// Stand-in: Compose graphics' CanvasDrawScope under the name ByteBuffer2 (a Painter's draw context): the size of the
// area drawn in (size, or e), packed as two floats, its origin's offset, and its draw context (gateway), whose transform
// (delegate) insets that area or moves its origin; its stroke paint and draw parameters (the canvas).
package unnamed;

public class ByteBuffer2 {
    public long size;
    public float left;
    public float top;
    public final Gateway gateway = new Gateway();
    /** The stroke paint, made on the first stroke drawn and kept for later ones. */
    public Shader2 strokePaint;
    /** The draw parameters: the canvas drawn on. */
    public final Params params = new Params();

    public static final class Params {
        public final DrawCanvas canvas = new DrawCanvas();
    }

    public long size() {
        return size;
    }

    public long e() {
        return size;
    }

    public final class Gateway {
        public final DrawTransform delegate = new DrawTransform() {
            @Override
            public void adjustBounds(float insetLeft, float insetTop, float insetRight, float insetBottom) {
                float width = Float.intBitsToFloat((int) (size >> 32)) - insetLeft - insetRight;
                float height = Float.intBitsToFloat((int) (size & 4294967295L)) - insetTop - insetBottom;
                size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                g0(insetLeft, insetTop);
            }

            @Override
            public void g0(float dx, float dy) {
                left += dx;
                top += dy;
            }
        };
    }
}

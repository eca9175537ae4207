// Stand-in: Compose graphics' CanvasDrawScope under the name ByteBuffer2 (a Painter's draw context): the size of the
// area drawn in, packed as two floats, and its draw context (gateway), whose transform (delegate) insets that area.
package unnamed;

public class ByteBuffer2 {
    public long size;
    public final Gateway gateway = new Gateway();

    public long size() {
        return size;
    }

    public final class Gateway {
        public final DrawTransform delegate = (left, top, right, bottom) -> {
            float width = Float.intBitsToFloat((int) (size >> 32)) - left - right;
            float height = Float.intBitsToFloat((int) (size & 4294967295L)) - top - bottom;
            size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        };
    }
}

// Stand-in: Compose UI's Size times ScaleFactor under the short name wd5 (v): each side scaled by its factor, both
// packed as two floats, width (x) in the high 32 bits; and Guava's checkState (j): an IllegalStateException with the message unless the check holds.
package unnamed;

public final class wd5 {
    private wd5() {
    }

    public static long v(long size, long scaleFactor) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scaleFactor >> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scaleFactor);
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }

    public static void j(String message, boolean check) {
        if (!check) {
            throw new IllegalStateException(message);
        }
    }
}

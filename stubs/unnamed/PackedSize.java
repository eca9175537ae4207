// Stand-in: Compose UI's DpSize under the holder name PackedSize: the width in the high 32 bits of the packed value, the
// height in the low 32, each a float's bits.
package unnamed;

public final class PackedSize {
    private PackedSize() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /** Whether two packed sizes are the same (IntSize equality, as the lazy list's minimum size is compared). */
    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}

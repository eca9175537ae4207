// Stand-in: Compose's TextUnit read from its packed long under a renamed name: the unit type is the high half
// (as vd5 packs it), the value the float in the low half.
package unnamed;

public final class PackedUnit {
    private PackedUnit() {
    }

    public static long type(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}

// Stand-in: Compose's TextUnit in sp under the holder name TextUnits: packed in a long, the unit (sp) in the high half
// and the value's float bits in the low half.
package unnamed;

public final class TextUnits {
    private static final long SP = 1L << 32;

    private TextUnits() {
    }

    public static long sp(int value) {
        return spOf(value);
    }

    public static long spOf(double value) {
        return SP | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}

// Stand-in: packs a text range (start in the high 32 bits, end in the low) into a long, under a renamed name.
package unnamed;

public final class PackedRange {
    private PackedRange() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}

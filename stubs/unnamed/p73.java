// Stand-in: Compose UI's IntOffset helpers under their short name p73: an offset packs x in the high 32 bits and y in
// the low 32 bits; d adds two offsets.
package unnamed;

public final class p73 {
    private p73() {
    }

    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static long d(long first, long second) {
        return pack((int) (first >> 32) + (int) (second >> 32), (int) first + (int) second);
    }
}

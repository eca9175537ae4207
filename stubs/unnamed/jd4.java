// Stand-in: kotlin.collections' mapCapacity under the short name jd4 (r0): the capacity of a hash map that holds the
// expected number of entries without growing.
package unnamed;

public final class jd4 {
    private jd4() {
    }

    public static int r0(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }
}

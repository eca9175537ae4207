// Stand-in: Compose text's TextRange factory under the short name qa5: a, the range from start to end packed as w87
// reads it (start in the high 32 bits, end in the low).
package unnamed;

public final class qa5 {
    private qa5() {
    }

    public static long a(int start, int end) {
        return ((long) start << 32) | (end & 4294967295L);
    }
}

// Stand-in: Compose's Offset (a position packed in one long) under its renamed name: c is equality.
package unnamed;

public final class sa5 {
    private sa5() {
    }

    public static boolean c(long a, long b) {
        return a == b;
    }
}

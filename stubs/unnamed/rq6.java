// Stand-in: Compose geometry's Size equality under the short name rq6 (a: two packed sizes are equal).
package unnamed;

public final class rq6 {
    private rq6() {
    }

    public static boolean a(long size, long other) {
        return size == other;
    }
}

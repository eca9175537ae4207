// Stand-in: Material's CircularProgressIndicator (indeterminate) under its short name lw5 (a); nothing is drawn or
// recorded.
package unnamed;

public final class lw5 {
    private lw5() {
    }

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
    }
}

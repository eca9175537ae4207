// Stand-in: Compose foundation's Arrangement under its short name yr: c is Top, a column's default, a is Start,
// a row's (Arrangements').
package unnamed;

public final class yr {
    public static final wr c = Arrangements.TOP;
    public static final wr a = Arrangements.START;

    private yr() {
    }
}

// Stand-in: Compose foundation's Arrangement under its short name yr: c is Top, a column's default, a is Start,
// a row's (Arrangements'); d is Center, which places a column's items as spacing them by nothing, centered, would.
package unnamed;

public final class yr {
    public static final wr c = Arrangements.TOP;
    public static final wr a = Arrangements.START;
    public static final wr d = new wr(0.0F, false, wd0.p0);

    private yr() {
    }
}

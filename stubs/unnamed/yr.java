// Stand-in: Compose foundation's Arrangement under its short name yr: c is Top, a column's default (Arrangements').
package unnamed;

public final class yr {
    public static final wr c = Arrangements.TOP;

    private yr() {
    }
}

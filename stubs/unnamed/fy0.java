// Stand-in: Compose foundation's ColumnScope instance under its short name fy0 (a): the receiver a column's (and a
// card's) content gets.
package unnamed;

public final class fy0 {
    public static final fy0 a = new fy0();

    private fy0() {
    }

    /** ColumnScope.align(alignment): the stand-in composer lays nothing out, so the modifier is kept as given. */
    public qs4 a(qs4 modifier, Object alignment) {
        return modifier;
    }
}

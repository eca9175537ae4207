// Stand-in: Compose foundation's Box measure policy factory under the short name hb0 (d), and its placement of one child
// in the box (b: the stand-in lays nothing out, as ge4 says, so nothing is moved).
package unnamed;

public final class hb0 {
    private hb0() {
    }

    public static ge4 d(Object alignment, boolean propagateMinConstraints) {
        return new ge4(alignment, propagateMinConstraints);
    }

    public static void b(rn5 scope, Cell placeable, be4 measurable, LayoutDirection layoutDirection, int boxWidth, int boxHeight, Object alignment) {
    }
}

// Stand-in: Compose foundation's ColumnScope instance under its short name fy0 (a): the receiver a column's (and a
// card's) content gets, ColumnContentScope being its other name; INSTANCE and align are its longer names.
package unnamed;

public final class fy0 implements ColumnContentScope {
    public static final fy0 a = new fy0();
    public static final fy0 INSTANCE = a;

    private fy0() {
    }

    /** ColumnScope.weight(Modifier, 1f) (MembershipScreenLambda's scrolling column takes the rest of the page). */
    public static qs4 b() {
        return new UiModifier.Chain(new WeightModifier(1.0F, true));
    }

    /** ColumnScope.align(alignment): the stand-in composer lays nothing out, so the modifier is kept as given. */
    public qs4 a(qs4 modifier, Object alignment) {
        return modifier;
    }

    /** align under its longer name, for any modifier. */
    public Object align(Object modifier, Object alignment) {
        return modifier;
    }
}

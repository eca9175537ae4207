// Stand-in: Compose UI's Placeable.PlacementScope under its short name rn5: the layout direction (d) and width (f) of
// the parent, and the place forms: k places a placeable at (x, y), i places it relative to the layout direction (x
// mirrored in a right-to-left parent), m places it on its own layer, b marks it placed by the scope before a direct
// placeAt (nothing to mark here). Each hands the position on to the placeable's placeAt.
package unnamed;

public abstract class rn5 {
    public abstract LayoutDirection d();

    public abstract int f();

    public static void k(rn5 scope, sn5 placeable, int x, int y) {
        placeable.f0(p73.d(p73.pack(x, y), placeable.h0), 0.0F, null);
    }

    public static void i(rn5 scope, sn5 placeable, int x, int y) {
        if (scope.d() == LayoutDirection.Ltr || scope.f() == 0) {
            k(scope, placeable, x, y);
        } else {
            k(scope, placeable, scope.f() - placeable.X - x, y);
        }
    }

    public static void m(rn5 scope, sn5 placeable, int x, int y) {
        k(scope, placeable, x, y);
    }

    public static void b(rn5 scope, sn5 placeable) {
    }
}

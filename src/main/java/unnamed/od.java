/*
 * A placement callback that places one measured item at offset (0, 0) in the given scope. X
 * chooses which rn5 call does the placing: i for kinds 0, 5, 9, 10 and 12; k for 1, 2, 3, 6, 8, 11
 * and any other value; m for 7. Kind 4 computes the x offset itself so the position follows layout
 * direction.
 */
package unnamed;

public final class od
implements lh2 {

    public final int X;
    public final sn5 Y;


    @Override
    public final Object b(Object object) {
        int n = X;
        am7 unit = am7.a;
        rn5 scope = (rn5)object;
        sn5 placeable = this.Y;
        switch (n) {
            default: {
                rn5.k(scope, placeable, 0, 0);
                return unit;
            }
            case 12: {
                rn5.i(scope, placeable, 0, 0);
                return unit;
            }
            case 11: {
                rn5.k(scope, placeable, 0, 0);
                return unit;
            }
            case 10: {
                rn5.i(scope, placeable, 0, 0);
                return unit;
            }
            case 9: {
                rn5.i(scope, placeable, 0, 0);
                return unit;
            }
            case 8: {
                rn5.k(scope, placeable, 0, 0);
                return unit;
            }
            case 7: {
                rn5.m(scope, placeable, 0, 0);
                return unit;
            }
            case 6: {
                rn5.k(scope, placeable, 0, 0);
                return unit;
            }
            case 5: {
                rn5.i(scope, placeable, 0, 0);
                return unit;
            }
            case 4: {
                // In left-to-right layouts, or when the scope width is zero, the x offset is 0.
                if (scope.d() == LayoutDirection.Ltr || scope.f() == 0) {
                    rn5.b(scope, placeable);
                    placeable.f0(p73.d(0L, placeable.h0), 0.0F, null);
                    return unit;
                }
                // mirror the x position for right-to-left layouts
                long offset = scope.f() - placeable.X;
                rn5.b(scope, placeable);
                placeable.f0(p73.d(offset << 32, placeable.h0), 0.0F, null);
                return unit;
            }
            case 3: {
                rn5.k(scope, placeable, 0, 0);
                return unit;
            }
            case 2: {
                rn5.k(scope, placeable, 0, 0);
                return unit;
            }
            case 1: {
                rn5.k(scope, placeable, 0, 0);
                return unit;
            }
            // Kind 0 leaves the switch and reaches the i call below.
            case 0: 
        }
        rn5.i(scope, placeable, 0, 0);
        return unit;
    }

    public od(sn5 placeable, int kind) {
        this.X = kind;
        this.Y = placeable;
    }
}

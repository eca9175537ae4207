/*
 * Implements one lh2 whose behavior depends on kind. Kinds 0 and 2 take a jh2, wrap it in an ru1
 * source (tag 6 or 9), and build a magnifier through xb4.b with a follow-up MagnifierFunction of
 * kind 1 or 3. When xb4.a() is false, they log through l96.p and return null. Kind 1, kind 3 and
 * any other value take a bu1 size, convert both parts with density.q0, and store the pair packed
 * as a w73 in state.
 */
package unnamed;

import android.os.Build;

public final class MagnifierFunction implements lh2
{
    public final int kind;
    public final jm1 density;
    public final cx4 state;
    
    public MagnifierFunction(final jm1 density, final cx4 state, final int kind) {
        this.kind = kind;
        this.density = density;
        this.state = state;
    }
    
    @Override
    public final Object b(final Object o) {
        final int kind = this.kind;
        final cx4 state = this.state;
        final jm1 density = this.density;
        switch (kind) {
            case 2: {
                final jh2 center = (jh2)o;
                final ru1 source = new ru1(9, center);
                // Kind 3 has no case of its own, so this follow-up runs the default branch, the
                // same as kind 1.
                final MagnifierFunction magnifierFunction = new MagnifierFunction(density, state, 3);
                qs4 magnifier;
                if (xb4.a()) {
                    // SDK level 28 picks jo5.b; every other level picks jo5.c.
                    magnifier = xb4.b(source, magnifierFunction, (Build.VERSION.SDK_INT == 28) ? jo5.b : jo5.c);
                }
                else {
                    l96.p("Magnifier is only supported on API level 28 and higher.");
                    magnifier = null;
                }
                return magnifier;
            }
            case 0: {
                final jh2 center2 = (jh2)o;
                final ru1 source2 = new ru1(6, center2);
                final MagnifierFunction magnifierFunction2 = new MagnifierFunction(density, state, 1);
                qs4 magnifier2;
                if (xb4.a()) {
                    magnifier2 = xb4.b(source2, magnifierFunction2, (Build.VERSION.SDK_INT == 28) ? jo5.b : jo5.c);
                }
                else {
                    l96.p("Magnifier is only supported on API level 28 and higher.");
                    magnifier2 = null;
                }
                return magnifier2;
            }
            case 1:
            default: {
                final bu1 size = (bu1)o;
                final int width = density.q0(bu1.b(size.a));
                // The bu1.b value goes to the high 32 bits and the bu1.a value to the low 32, with
                // the mask stopping a negative low value from spilling upward; 200 and 50 pack to
                // 200L << 32 | 50.
                state.setValue(new w73((density.q0(bu1.a(size.a)) & 0xFFFFFFFFL) | (long)width << 32));
                return am7.a;
            }
        }
    }
}

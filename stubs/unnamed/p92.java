// Stand-in: kotlin-reflect's FlexibleType under its renamed name: its lower (Y) and upper (Z) bounds; it answers
// through its lower bound.
package unnamed;

public class p92 extends vm7 {
    public final xp6 Y;
    public final xp6 Z;

    public p92(xp6 lower, xp6 upper) {
        this.Y = lower;
        this.Z = upper;
    }

    @Override
    public gj3.Constructor r0() {
        return Y.r0();
    }
}

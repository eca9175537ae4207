// Stand-in: Compose UI's Alignment companion under its short name wd0: r0 Start, s0 CenterHorizontally (horizontal),
// o0 Top, p0 CenterVertically (vertical).
package unnamed;

public final class wd0 {
    public static final b70 r0 = new b70("Start");
    public static final b70 s0 = new b70("CenterHorizontally");
    public static final c70 o0 = new c70(-1.0f);
    public static final c70 p0 = new c70(0.0f);
    /** Alignment.Center (a box's content, MembershipScreenLambda's period chips). */
    public static final Object j0 = new b70("Center");
    /** Alignment.TopStart (a box's content), named. */
    public static final Object Z = new b70("TopStart");

    private wd0() {
    }
}

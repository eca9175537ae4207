// Stand-in: Compose UI's ComposeUiNode property setters under their short name kd0 (r0 modifier, s0 locals,
// t0 measure policy, u0 composite key hash).
package unnamed;

public final class kd0 {
    public static final NodeSetter r0 = CoroutineDispatchers.r0;
    public static final NodeSetter s0 = CoroutineDispatchers.s0;
    public static final NodeSetter t0 = CoroutineDispatchers.t0;
    public static final NodeSetter u0 = CoroutineDispatchers.u0;

    private kd0() {
    }
}

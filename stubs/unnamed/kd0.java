// Stand-in: Compose UI's ComposeUiNode property setters under their short name kd0 (r0 modifier, s0 locals,
// t0 measure policy, u0 composite key hash); L0 is kotlinx.coroutines' Job key, which shares the short name.
package unnamed;

public final class kd0 {
    public static final h11 r0 = new h11("modifier");
    public static final h11 s0 = new h11("locals");
    public static final h11 t0 = new h11("measurePolicy");
    public static final h11 u0 = new h11("compositeKeyHash");
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> L0 = kotlinx.coroutines.Job.Key;

    private kd0() {
    }
}

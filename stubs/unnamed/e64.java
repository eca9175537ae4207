// Stand-in: androidx.lifecycle.compose's LifecycleStartStopEffectScope under its short name e64: the lifecycle owner
// a start effect runs for (the receiver of its block).
package unnamed;

public final class e64 {
    public final x54 lifecycleOwner;

    public e64(x54 lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}

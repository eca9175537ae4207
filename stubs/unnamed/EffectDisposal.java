// Stand-in: the end of a Compose DisposableEffect that ActionTask starts (its DisposableEffectResult): kind 4 a popup's
// layout (ContainerView) taken off the window; kind 2 a list subscription's end (its ListSubscriber's handle called).
package unnamed;

public final class EffectDisposal implements jh2 {
    public final int kind;
    public final Object target;

    public EffectDisposal(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        if (kind == 4) {
            ((ContainerView) target).dismiss();
            return am7.a;
        }
        if (kind == 2) {
            return ((ListSubscriber) target).subscription.a();
        }
        throw new IllegalStateException("EffectDisposal kind " + kind + " is not in the build");
    }
}

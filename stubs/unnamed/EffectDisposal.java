// Stand-in: the end of a Compose DisposableEffect that ActionTask starts (its DisposableEffectResult): kind 4 a popup's
// layout (ContainerView) taken off the window. Kind 2 (a list subscription's end) has no body in any file: run, it throws.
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
        throw new IllegalStateException("EffectDisposal kind " + kind + " is not in the build");
    }
}

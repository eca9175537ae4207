// Stand-in: a composition local's default-value lambda by kind (the first commit lacks this lambda class): 25 is Material
// 3's LocalMotionScheme default, the standard motion scheme (ThemeExtras).
package unnamed;

public final class DefaultProvider implements jh2 {
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 25) {
            return new ThemeExtras();
        }
        throw new IllegalStateException("DefaultProvider kind " + kind);
    }
}

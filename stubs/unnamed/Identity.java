// Stand-in: the shared Animations of Compose's default spring (damping ratio 1, stiffness 1500, no per-index threshold).
package unnamed;

public final class Identity implements Player {
    public static final Identity INSTANCE = new Identity();

    private final CurvePoint spring = new CurvePoint(1.0F, 1500.0F);

    @Override
    public w92 get(int index) {
        return this.spring;
    }
}

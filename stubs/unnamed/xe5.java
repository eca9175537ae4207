// Stand-in: Compose graphics' Outline.Rounded under its short name xe5: f its rounded rectangle.
package unnamed;

public final class xe5 extends ye5 {
    public final RoundRect2 f;

    public xe5(RoundRect2 f) {
        this.f = f;
    }

    @Override
    public j46 e() {
        return new j46(f.left, f.top, f.right, f.bottom);
    }
}

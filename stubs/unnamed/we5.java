// Stand-in: Compose graphics' Outline.Rectangle under its short name we5: f its rectangle.
package unnamed;

public final class we5 extends ye5 {
    public final RectF2 f;

    public we5(RectF2 f) {
        this.f = f;
    }

    @Override
    public j46 e() {
        return new j46(f.left, f.top, f.right, f.bottom);
    }
}

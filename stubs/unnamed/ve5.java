// Stand-in: Compose graphics' Outline.Generic under its short name ve5: f its path.
package unnamed;

public final class ve5 extends ye5 {
    public final oh f;

    public ve5(oh f) {
        this.f = f;
    }

    @Override
    public j46 e() {
        android.graphics.RectF bounds = new android.graphics.RectF();
        f.path.computeBounds(bounds, true);
        return new j46(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}

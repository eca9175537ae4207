// Stand-in: Material's ripple(bounded, radius) under its short name gb6 (a): the indication a toggle shows when
// pressed; the stand-in renderer draws none, so it only keeps its shape.
package unnamed;

public final class gb6 {
    public final boolean bounded;
    public final float radius;

    private gb6(boolean bounded, float radius) {
        this.bounded = bounded;
        this.radius = radius;
    }

    public static gb6 a(boolean bounded, float radius, int defaults) {
        return new gb6(bounded, radius);
    }
}

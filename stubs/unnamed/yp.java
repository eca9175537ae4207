// Stand-in: a holder of a Media3 player under a short name (other files give the name further unlike things): Z is
// the player. Under the same name, Compose graphics' DrawContext: its density (y, W), layout direction (A, X), canvas
// (v, U), packed size (C, Y) and graphics layer (the field Y); d lets go of the player, X a step run after it.
package unnamed;

public class yp {
    public Object Z;
    public Object Y;
    /** The step that d (the release) hands on to after it. */
    public Object X;

    /** Lets go of the player that the holder keeps. */
    public static void d(yp owner) {
        owner.Z = null;
    }
    private jm1 density;
    private LayoutDirection layoutDirection;
    private bp0 canvas;
    private long size;

    public jm1 y() {
        return density;
    }

    public void W(jm1 density) {
        this.density = density;
    }

    public LayoutDirection A() {
        return layoutDirection;
    }

    public void X(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public bp0 v() {
        return canvas;
    }

    public void U(bp0 canvas) {
        this.canvas = canvas;
    }

    public long C() {
        return size;
    }

    public void Y(long size) {
        this.size = size;
    }
}

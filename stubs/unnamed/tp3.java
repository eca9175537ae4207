// Stand-in: Compose UI's ContentDrawScope under its short name: the canvas draw scope it draws through (X) and the
// layout direction; b draws the content the node wraps; the stand-in composer draws nothing, so no node asks it to.
package unnamed;

public class tp3 {
    public final ByteBuffer2 X = new ByteBuffer2();
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** Density.toPx: dp to pixels, at the density of 1 the stand-in lays out with. */
    public float d0(float dp) {
        return dp;
    }

    public void b() {
    }
}

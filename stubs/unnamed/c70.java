// Stand-in: Compose UI's vertical alignment (Alignment.Vertical) under its short name c70: the tree's VerticalBias
// (a bias from -1, the top, through 0, the centre, to 1, the bottom) under this name.
package unnamed;

public final class c70 extends VerticalBias {
    public c70(float bias) {
        super(bias);
    }
}

// Stand-in for a Compose modifier node that clips its content to its shape with a band of edgeHeight at the bottom
// (MultiFunction kind 2 builds the clip path when the draw cache is built): the edge height as a state read when
// drawing, and the shape (null takes the theme's default shape).
package unnamed;

public class EdgeClipNode {
    public final EdgeHeight edgeHeight;
    public final Style shape;

    public EdgeClipNode(EdgeHeight edgeHeight, Style shape) {
        this.edgeHeight = edgeHeight;
        this.shape = shape;
    }

    /** The edge height's state: a DpValue, read when the draw cache is built. */
    public interface EdgeHeight {
        Object read();
    }
}

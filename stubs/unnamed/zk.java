// Stand-in: the placement block of a size-animating layout node (LookaheadMeasureNode) under its short name zk: the node
// and which of its placeables it places (1 the lookahead one, 0 the main one); the stand-in places nothing.
package unnamed;

public final class zk {
    public final LookaheadMeasureNode node;
    public final int kind;

    public zk(LookaheadMeasureNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }
}

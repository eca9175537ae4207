// Stand-in: the two lambdas a size-animating layout node (LookaheadMeasureNode) hands its size animation (md7) under the
// short name al: kind 0 gives the animation spec (none: the stand-in renderer has no frames), kind 1 the size to reach,
// the measured one (an IntSize, w73).
package unnamed;

public final class al implements lh2 {
    public final LookaheadMeasureNode node;
    public final long size;
    public final int kind;

    public al(LookaheadMeasureNode node, long size, int kind) {
        this.node = node;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object b(Object state) {
        return kind == 1 ? new w73(size) : null;
    }
}

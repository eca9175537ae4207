// Stand-in: the semantics actions of a lazy layout's semantics node (ScrollableSemanticsNode) under the name
// ScrollActionLambda: kind 0 scrolls by (x, y), along the node's orientation; kind 1 scrolls to an item index, which
// must be one of the items. Each answers true (the action was taken).
package unnamed;

public final class ScrollActionLambda implements zh2, lh2 {
    public final ScrollableSemanticsNode node;
    public final int kind;

    public ScrollActionLambda(ScrollableSemanticsNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object u(Object x, Object y) {
        boolean vertical = node.orientation == ScrollOrientation.Vertical;
        node.scrollState.scrollBy(((Number) (vertical ? y : x)).floatValue());
        return Boolean.TRUE;
    }

    @Override
    public Object b(Object index) {
        int item = ((Number) index).intValue();
        int count = ((Number) node.scrollState.itemCount.getValue()).intValue();
        if (item < 0 || item >= count) {
            throw new IllegalArgumentException("Can't scroll to index " + item + ", it is out of bounds [0, " + count + ")");
        }
        node.scrollState.scrollToItem(item);
        return Boolean.TRUE;
    }
}

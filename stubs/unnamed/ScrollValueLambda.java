// Stand-in: the values a lazy layout's semantics node (ScrollableSemanticsNode) reads from its state, under the name
// ScrollValueLambda: kind 0 the scroll offset, kind 1 the largest offset, kind 2 the viewport's length.
package unnamed;

public final class ScrollValueLambda implements jh2 {
    public final ScrollableSemanticsNode node;
    public final int kind;

    public ScrollValueLambda(ScrollableSemanticsNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object a() {
        ScrollStateInfo state = node.scrollState;
        switch (kind) {
            case 0:
                return state.scrollOffset();
            case 1:
                return state.maxScrollOffset();
            default:
                return state.viewport();
        }
    }
}

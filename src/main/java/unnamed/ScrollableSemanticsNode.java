/*
 * Publishes scroll semantics for a scrollable node: a scroll-by action, an axis range under the
 * vertical or horizontal key, an optional scroll-to action, a secondary action, and collection
 * info sized from the item count. The constructor calls updateScrollCallbacks, so scrollAxisRange
 * is set before applySemantics reads it. Without that call applySemantics would hit the
 * uninitialized branch.
 */
package unnamed;

public final class ScrollableSemanticsNode extends Element implements SemanticsProvider {
    public AxisRange scrollAxisRange;
    public ScrollActionLambda scrollToAction;
    public Supplier onScroll;
    public ScrollStateInfo scrollState;
    public ScrollOrientation orientation;
    public boolean reverseScrolling;
    public final ScrollActionLambda scrollByAction;

    public ScrollableSemanticsNode(Supplier onScroll, ScrollStateInfo scrollState, ScrollOrientation orientation, boolean reverseScrolling) {
        this.onScroll = onScroll;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.reverseScrolling = reverseScrolling;
        // The scroll-by action is final and built once; the range and scroll-to actions are
        // rebuilt by updateScrollCallbacks.
        this.scrollByAction = new ScrollActionLambda(this, 0);
        updateScrollCallbacks();
    }

    @Override
    public final void applySemantics(SchemaBuilder mutableStore) {
        StoreQueries.initialize(mutableStore);
        mutableStore.put(StoreColumn.SCROLL_BY, this.scrollByAction);
        // Only Vertical goes under the vertical range key; any other orientation goes under the
        // horizontal key.
        if (this.orientation == ScrollOrientation.Vertical) {
            AxisRange range = this.scrollAxisRange;
            if (range != null) {
                mutableStore.put(StoreColumn.VERTICAL_RANGE, range);
            } else {
                ObjectChecks.throwUninitialized("scrollAxisRange");
                throw null;
            }
        } else {
            AxisRange range2 = this.scrollAxisRange;
            if (range2 != null) {
                mutableStore.put(StoreColumn.HORIZONTAL_RANGE, range2);
            } else {
                ObjectChecks.throwUninitialized("scrollAxisRange");
                throw null;
            }
        }
        ScrollActionLambda scrollTo = this.scrollToAction;
        // A scroll-to action is stored only when reverseScrolling was true at the last
        // updateScrollCallbacks call.
        if (scrollTo != null) {
            mutableStore.put(ActionKeys.SCROLL_TO, new SemanticAction(null, scrollTo));
        }
        mutableStore.put(ActionKeys.SECONDARY_ACTION, new SemanticAction(null, new WrappedLambda(16, new ScrollValueLambda(this, 2))));
        // The collection shape follows scrollState.vertical, not the orientation field: 10 items
        // give a 10-by-1 grid when vertical and 1-by-10 otherwise.
        if (this.scrollState.vertical) {
            ObservedState itemCount = this.scrollState.itemCount;
            GridInfo info = new GridInfo(((Number) itemCount.getValue()).intValue(), 1);
            StoreKey key = StoreColumn.COLLECTION_INFO;
            mutableStore.put(key, info);
            return;
        }
        ObservedState itemCount2 = this.scrollState.itemCount;
        GridInfo info2 = new GridInfo(1, ((Number) itemCount2.getValue()).intValue());
        StoreKey key2 = StoreColumn.COLLECTION_INFO;
        mutableStore.put(key2, info2);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    /**
     * reverseScrolling is read only here, so a change to it shows up in applySemantics after this
     * method runs again.
     */
    public final void updateScrollCallbacks() {
        this.scrollAxisRange = new AxisRange(new ScrollValueLambda(this, 0), new ScrollValueLambda(this, 1));
        this.scrollToAction = this.reverseScrolling ? new ScrollActionLambda(this, 1) : null;
    }
}

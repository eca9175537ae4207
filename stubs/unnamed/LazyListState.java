// Stand-in: Compose foundation's lazy list state (LazyListState) as its measure (DispatchingFunction2 kind 4) reads and updates it: the scroll position, the scroll still to consume, the pinned and beyond-bounds items, the item animator, and the last measure result it applies (position and consumed scroll). Nothing builds one: the stand-in composer measures no lazy list.
package unnamed;

public final class LazyListState {
    public static final class AnimationHolder {
        public Object current;
    }

    public final MutableValueState measurementTrigger;
    public final LazyScrollPosition scrollPosition;
    public final LazyStaggeredGridItemProviderImpl pinnedItems;
    public final VisibleInfo visibleInfo;
    public final AnimationHolder scrollAnimation = new AnimationHolder();
    public final ItemAnimator itemAnimator;
    public final ModifierHolder placementInvalidator;
    public boolean lookaheadOccurred;
    public boolean animationsSuppressed;
    public float scrollToBeConsumed;
    public LazyListMeasureResult layoutInfo;

    public LazyListState(MutableValueState measurementTrigger, LazyScrollPosition scrollPosition, LazyStaggeredGridItemProviderImpl pinnedItems,
            VisibleInfo visibleInfo, ItemAnimator itemAnimator, ModifierHolder placementInvalidator) {
        this.measurementTrigger = measurementTrigger;
        this.scrollPosition = scrollPosition;
        this.pinnedItems = pinnedItems;
        this.visibleInfo = visibleInfo;
        this.itemAnimator = itemAnimator;
        this.placementInvalidator = placementInvalidator;
    }

    public int firstVisibleItemIndex() {
        return ((ScrollPositionHolder) scrollPosition.indexState).index;
    }

    public int firstVisibleItemScrollOffset() {
        return scrollPosition.scrollOffset;
    }

    /** Takes a measure's result: its first item and offset become the position, its consumed scroll is taken off. */
    public void applyMeasureResult(LazyListMeasureResult result, boolean lookingAhead, boolean visibleItemsStayedTheSame) {
        layoutInfo = result;
        ((ScrollPositionHolder) scrollPosition.indexState).setIndex(result.firstItem != null ? result.firstItem.index : 0);
        scrollPosition.scrollOffset = result.firstItemOffset;
        if (result.firstItem != null) {
            scrollPosition.lastKnownKey = result.firstItem.key;
        }
        scrollToBeConsumed -= result.consumedScroll;
    }
}

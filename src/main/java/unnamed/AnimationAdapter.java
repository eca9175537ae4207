/*
 * Gives a scroll handler whose behavior depends on kind, plus helpers that read list layout state.
 * When kind is 0, scrollBy forwards to the ScrollHandler held in first. Any other kind treats
 * first as a FlingState and second as a PageRequest. offsetOfItem and getLastVisibleIndex both
 * cast second to ListStateInfo, so they need an instance built with that object. offsetOfItem asks
 * getLastVisibleIndex for the upper end of the visible range.
 */
package unnamed;

import java.util.List;

public final class AnimationAdapter implements ScrollHandler {
    public final int kind;
    public final Object second;
    public final Object first;

    public AnimationAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Returns 0 whenever the layout has no items, whatever the index.
     */
    public static int offsetOfItem(AnimationAdapter adapter, int index) {
        ListStateInfo state = (ListStateInfo) adapter.second;
        ItemLayout layout = state.getLayout();
        if (!layout.items.isEmpty()) {
            int firstVisible = state.getFirstVisible();
            // For an index in the visible range the exact offset comes from the laid-out item; if
            // no item carries that index the result is 0.
            if (index <= adapter.getLastVisibleIndex() && firstVisible <= index) {
                List items = layout.items;
                int size = items.size();
                ItemInfo match = null;
                for (int i = 0; i < size; i++) {
                    ItemInfo candidate = (ItemInfo) items.get(i);
                    if (candidate.index == index) {
                        match = candidate;
                        break;
                    }
                }
                if (match != null) {
                    return match.offset;
                }
                return 0;
            }
            // Outside the visible range the offset is estimated. With firstVisible 3, index 7,
            // average size 50 and scroll offset 20, the result is (7-3)*50-20 = 180. Indices
            // before the first visible one give negative values.
            int averageSize = LayoutMath.averageItemSize(layout);
            return (index - state.getFirstVisible()) * averageSize - state.getScrollOffset();
        }
        return 0;
    }

    @Override
    public final float scrollBy(float f) {
        switch (this.kind) {
            case 0: {
                return ((ScrollHandler) this.first).scrollBy(f);
            }
            default: {
                FlingState flingState = (FlingState) this.first;
                // A non-zero delta while isActive is false throws CancelledException. A zero delta
                // passes even when the fling is inactive.
                if (Math.abs(f) != 0f && !(Boolean) flingState.isActive.get()) {
                    throw new CancelledException(0, "The fling animation was cancelled");
                }
                // The delta goes through toInternal and then fromInternal before it reaches
                // request with code 2. The result then goes through toExternal and then
                // fromExternal.
                return flingState.fromExternal(flingState.toExternal(((PageRequest) this.second).request(2, flingState.fromInternal(flingState.toInternal(f)))));
            }
        }
    }

    public int getLastVisibleIndex() {
        // Returns 0 when there are no items, so an empty layout looks the same as a last visible
        // index of 0.
        ItemInfo last = (ItemInfo) CollectionUtils.lastOrNull(((ListStateInfo) this.second).getLayout().items);
        if (last != null) {
            return last.index;
        }
        return 0;
    }
}

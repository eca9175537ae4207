// Stand-in: Compose foundation's lazy list's measured item (LazyListMeasuredItem): its index and key, its main-axis size (with the spacing after it) and cross-axis size, and its position once placed (offset packed x in the high 32 bits, y in the low), with the layout's main-axis size it was placed in.
package unnamed;

public final class MeasuredItem {
    public final int index;
    public final Object key;
    public final int size;
    public final int crossAxisSize;
    public final int spacing;
    public final boolean isVertical;
    public final int afterContentPadding;
    public int offset;
    public int mainAxisLayoutSize;
    public int maxMainAxisOffset;
    public boolean nonScrollable;

    public MeasuredItem(int index, Object key, int size, int crossAxisSize, int spacing, boolean isVertical, int afterContentPadding) {
        this.index = index;
        this.key = key;
        this.size = size;
        this.crossAxisSize = crossAxisSize;
        this.spacing = spacing;
        this.isVertical = isVertical;
        this.afterContentPadding = afterContentPadding;
    }

    public int mainAxisSizeWithSpacing() {
        return Math.max(0, size + spacing);
    }

    public void position(int offset, int layoutWidth, int layoutHeight) {
        this.offset = offset;
        this.mainAxisLayoutSize = isVertical ? layoutHeight : layoutWidth;
        this.maxMainAxisOffset = mainAxisLayoutSize + afterContentPadding;
    }

    public long getOffset(int placeableIndex) {
        return isVertical ? offset & 0xffffffffL : (long) offset << 32;
    }
}

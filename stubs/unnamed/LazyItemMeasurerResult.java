// Stand-in: Compose foundation's lazy list's measured item provider (LazyListMeasuredItemProvider): the child constraints, the item provider, and measuring the item at an index into a MeasuredItem, which needs the items' layouts: the stand-in lays none out, so getAndMeasure is not in the build.
package unnamed;

public final class LazyItemMeasurerResult {
    public final long childConstraints;
    public final boolean isVertical;
    public final Object itemProvider;
    public final Object measureScope;
    public final int itemCount;
    public final int spacing;
    public final HorizontalAlign horizontalAlignment;
    public final VerticalAlign verticalAlignment;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long visualOffset;
    public final LazyListState state;

    public LazyItemMeasurerResult(long childConstraints, boolean isVertical, Object itemProvider, Object measureScope, int itemCount, int spacing,
            HorizontalAlign horizontalAlignment, VerticalAlign verticalAlignment, int beforeContentPadding, int afterContentPadding,
            long visualOffset, LazyListState state) {
        this.childConstraints = childConstraints;
        this.isVertical = isVertical;
        this.itemProvider = itemProvider;
        this.measureScope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.visualOffset = visualOffset;
        this.state = state;
    }

    public MeasuredItem getAndMeasure(int index, long constraints) {
        throw new IllegalStateException("LazyItemMeasurerResult.getAndMeasure is not in the build");
    }
}

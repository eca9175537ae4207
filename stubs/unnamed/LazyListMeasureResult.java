// Stand-in: Compose foundation's lazy list's measure result (LazyListMeasureResult): the first visible item and its offset, whether it can scroll on, the scroll consumed and left, the layout it gives, the visible items' info and the viewport.
package unnamed;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
/**
 * Stores each constructor argument unchanged in a public final field and computes nothing from
 * them, so any value derived from a measure pass must be worked out before construction.
 */
public final class LazyListMeasureResult implements MeasureResult {
    public final MeasuredItem firstItem;
    public final int firstItemOffset;
    public final boolean canScrollForward;
    public final float consumedScroll;
    public final MeasureResult layoutResult;
    public final float remainingScroll;
    public final boolean itemsDropped;
    public final CoroutineScope scope;
    public final Object density;
    public final long childConstraints;
    public final int stickingSize;
    public final List visibleItemsInfo;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int totalItemsCount;
    public final Orientation orientation;
    public final int afterContentPadding;
    public final int mainAxisItemSpacing;

    public LazyListMeasureResult(MeasuredItem firstItem, int firstItemOffset, boolean canScrollForward, float consumedScroll, MeasureResult layoutResult,
            float remainingScroll, boolean itemsDropped, CoroutineScope scope, Object density, long childConstraints, int stickingSize,
            List visibleItemsInfo, int viewportStartOffset, int viewportEndOffset, int totalItemsCount, Orientation orientation,
            int afterContentPadding, int mainAxisItemSpacing) {
        this.firstItem = firstItem;
        this.firstItemOffset = firstItemOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.layoutResult = layoutResult;
        this.remainingScroll = remainingScroll;
        this.itemsDropped = itemsDropped;
        this.scope = scope;
        this.density = density;
        this.childConstraints = childConstraints;
        this.stickingSize = stickingSize;
        this.visibleItemsInfo = visibleItemsInfo;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }
}

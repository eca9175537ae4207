// Stand-in: Compose foundation's lazy list's item placement animator (LazyLayoutItemAnimator). The stand-in runs no item animations: a measure gives it nothing to animate, and it asks for no extra size (minSizeToFit 0).
package unnamed;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
public final class ItemAnimator {
    public void onMeasured(int consumedScroll, int layoutWidth, int layoutHeight, List positionedItems, KeyedItemsProvider.KeyIndex keyIndexMap,
            LazyItemMeasurerResult itemProvider, boolean isVertical, boolean isLookingAhead, boolean hasLookaheadOccurred, int firstItemOffset,
            int mainAxisUsed, CoroutineScope coroutineScope, GraphicsContext graphicsContext) {
    }

    public long minSizeToFit() {
        return 0L;
    }
}

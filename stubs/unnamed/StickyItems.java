// Stand-in: Compose foundation's lazy list's sticky header helpers: a measured item's main-axis size, and the order of visible items by index.
package unnamed;
import java.util.Comparator;
public final class StickyItems {
    public static final Comparator<Object> INDEX_ORDER = Comparator.comparingInt(item -> ((MeasuredItem) item).index);

    private StickyItems() {
    }

    public static int itemSize(MeasuredItem item, boolean isVertical) {
        return item.size;
    }
}

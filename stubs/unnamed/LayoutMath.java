// Stand-in: Compose foundation's lazy layout measure helpers under the name LayoutMath: averageItemSize, the mean size
// of the visible items (the distance from the first's offset to the last's, over the count between them; 0 with fewer
// than two).
package unnamed;

import java.util.List;

public final class LayoutMath {
    private LayoutMath() {
    }

    public static int averageItemSize(ItemLayout layout) {
        List items = layout.items;
        if (items.size() < 2) {
            return 0;
        }
        ItemInfo first = (ItemInfo) items.get(0);
        ItemInfo last = (ItemInfo) items.get(items.size() - 1);
        int count = last.index - first.index;
        return count == 0 ? 0 : (last.offset - first.offset) / count;
    }
}

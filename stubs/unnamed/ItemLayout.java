// Stand-in: Compose foundation's LazyListLayoutInfo under the name ItemLayout: the visible items (ItemInfo), in order.
package unnamed;

import java.util.List;

public class ItemLayout {
    public List items;
}

// Stand-in: Compose foundation's LazyListItemInfo under the name ItemInfo: a laid-out item's index, its offset in the
// viewport and its size.
package unnamed;

public class ItemInfo {
    public int index;
    public int offset;
    public int size;
}

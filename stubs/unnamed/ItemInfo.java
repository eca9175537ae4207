// Stand-in: Compose foundation's LazyListItemInfo under the name ItemInfo: a laid-out item's index and its offset in the
// viewport.
package unnamed;

public class ItemInfo {
    public int index;
    public int offset;
}

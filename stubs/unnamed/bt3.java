// Stand-in: Compose foundation's LazyListItemInfo under its short name bt3: a, the item's index, and its size.
package unnamed;

public final class bt3 {
    public final int a;
    public final int size;

    public bt3(int index, int size) {
        this.a = index;
        this.size = size;
    }
}

// Stand-in: Compose foundation's LazyLayoutPinnableItem as the pinned list holds it: its key and its index.
package unnamed;

public final class KeyedItem {
    public final Object key;
    public final int index;

    public KeyedItem(Object key, int index) {
        this.key = key;
        this.index = index;
    }
}

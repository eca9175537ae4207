// Stand-in: Compose foundation's lazy list item provider (LazyListItemProvider) as its measure and item content read it: the count, each item's key and the key-to-index map, the interval content and the cached item sizes. The stand-in composer composes a lazy list's items through ListScope, so composing one item here (itemContent) is not in the build.
package unnamed;
import java.util.List;
public final class LazyItems implements KeyedItemsProvider {
    public final List<Object> keys;
    public final KeyedItemsProvider.KeyIndex keyIndexMap;
    public final Object intervals;
    public final SizeStore itemSizes = new SizeStore();

    public LazyItems(List<Object> keys, Object intervals) {
        this.keys = keys;
        this.intervals = intervals;
        this.keyIndexMap = keys::indexOf;
    }

    @Override
    public int itemCount() {
        return keys.size();
    }

    public Object getKey(int index) {
        return keys.get(index);
    }

    @Override
    public Object keyAt(int index) {
        return getKey(index);
    }

    @Override
    public KeyedItemsProvider.KeyIndex getKeyIndex() {
        return keyIndexMap;
    }

    public static void itemContent(LazyItems items, Object stateHolder, int index, Object key, Composer composer, int changed) {
        throw new IllegalStateException("LazyItems.itemContent is not in the build");
    }
}

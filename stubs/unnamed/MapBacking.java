// Stand-in: kotlinx.collections.immutable's PersistentHashMap under a renamed name: a read-only map over its root
// node (NodeSource) and its size; EMPTY holds nothing.
package unnamed;

import java.util.AbstractMap;
import java.util.Set;

public final class MapBacking extends AbstractMap {
    public static final MapBacking EMPTY = new MapBacking(NodeSource.EMPTY, 0);
    public final NodeSource root;
    public final int size;

    public MapBacking(NodeSource root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(Object key) {
        return root.get(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public boolean containsKey(Object key) {
        return root.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public boolean containsValue(Object value) {
        return root.entries.containsValue(value);
    }

    @Override
    public Set entrySet() {
        return root.entries.entrySet();
    }
}

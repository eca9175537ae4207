/*
 * Mutable builder over a persistent hash trie map. It starts from a MapBacking's root and size,
 * and each put or remove replaces root with the node the trie operation returns. Those operations
 * receive the builder itself, which is how replacedValue and size are set during a call. build
 * publishes a new MapBacking only when root has changed. Null keys hash to 0.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class HashTrieMapBuilder extends MutableMapBase implements Map, MutableMapMarker {
    public MapBacking map;
    public ResourceHelper mutations;
    public NodeSource root;
    public int size;
    public int modCount;
    /**
     * Set by trie nodes during put or remove; cleared to null first, so a call that replaces
     * nothing returns null.
     */
    public Object replacedValue;

    public HashTrieMapBuilder(MapBacking map) {
        this.map = map;
        this.mutations = new ResourceHelper(22);
        this.root = map.root;
        this.size = map.size;
    }

    @Override
    public final Set getKeys() {
        return new MapView(0, this);
    }

    public MapBacking build() {
        NodeSource currentRoot = this.root;
        MapBacking currentMap = this.map;
        // Identity check: with no edits since the last build, the same MapBacking is returned;
        // otherwise mutations is replaced and a new MapBacking wraps the current root and size.
        if (currentRoot != currentMap.root) {
            this.mutations = new ResourceHelper(22);
            currentMap = new MapBacking(this.root, getSize());
        }
        this.map = currentMap;
        return currentMap;
    }

    public MapBacking snapshot() {
        return build();
    }

    @Override
    public Object get(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return root.get(hash, 0, key);
    }

    @Override
    public final Set getEntries() {
        return new MapView(1, this);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.replacedValue = null;
        this.root = this.root.put(key != null ? key.hashCode() : 0, key, value, 0, this);
        return this.replacedValue;
    }

    @Override
    public final void putAll(Map from) {
        MapBacking backing = null;
        if (from instanceof MapBacking) {
            backing = (MapBacking) from;
        }

        if (backing == null) {
            if (from instanceof HashTrieMapBuilder) {
                backing = ((HashTrieMapBuilder) from).build();
            }
        }

        if (backing != null) {
            ChangeCounter counter = new ChangeCounter();
            counter.count = 0;

            int initialSize = this.size;
            NodeSource newRoot = this.root.mergeFrom(backing.root, 0, counter, this);

            this.root = newRoot;
            // Keys present in both maps would be counted twice, so counter.count, filled in by
            // mergeFrom, is subtracted: merging 4 entries into 3 where 2 keys overlap gives
            // 3+4-2=5.
            int finalSize = initialSize + backing.size - counter.count;

            if (initialSize != finalSize) {
                updateSize(finalSize);
                return;
            }
            return;
        }
        // Other Map types go through the inherited putAll.
        super.putAll(from);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int initialSize = getSize();
        NodeSource newRoot = root.removeWithValue(key != null ? key.hashCode() : 0, key, value, 0, this);

        // A null root from the trie means it became empty; the shared EMPTY node is used instead.
        if (newRoot == null) {
            newRoot = NodeSource.EMPTY;
        }

        this.root = newRoot;
        // Returns true only if a mapping was removed, detected by the size change the nodes made.
        return initialSize != getSize();
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void clear() {
        this.root = NodeSource.EMPTY;
        updateSize(0);
    }

    @Override
    public boolean containsKey(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return root.containsKey(hash, 0, key);
    }

    @Override
    public final Collection getValues() {
        return new ValuesView(1, this);
    }

    @Override
    public Object remove(Object key) {
        NodeSource newRoot;
        this.replacedValue = null;
        this.root = this.root.remove(key != null ? key.hashCode() : 0, key, 0, this);
        newRoot = this.root;
        if (newRoot == null) {
            newRoot = NodeSource.EMPTY;
        }
        this.root = newRoot;
        return this.replacedValue;
    }

    public final void updateSize(int newSize) {
        this.size = newSize;
        // Size changes go through here so that modCount moves with each of them.
        this.modCount++;
    }
}

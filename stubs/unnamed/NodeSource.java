// Stand-in: kotlinx.collections.immutable's TrieNode (a persistent hash map's root) under a renamed name, as a map
// snapshot that is never changed once built: lookups by key (the hash and shift of the trie are not needed here), and
// its entries for the iterators. EMPTY is the root of an empty map. HashTrieMapBuilder's updates make a new node and
// tell the builder the replaced value and new size, as TrieNode's mutable operations do.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class NodeSource {
    public static final NodeSource EMPTY = new NodeSource(Collections.emptyMap());

    /** The entries, in insertion order; never changed. */
    public final Map entries;

    public NodeSource(Map entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap(entries));
    }

    public final Object get(int hash, int shift, Object key) {
        return entries.get(key);
    }

    public final boolean containsKey(int hash, int shift, Object key) {
        return entries.containsKey(key);
    }

    public final NodeSource put(int hash, Object key, Object value, int shift, HashTrieMapBuilder builder) {
        if (entries.containsKey(key)) {
            Object old = entries.get(key);
            builder.replacedValue = old;
            if (old == value) {
                return this;
            }
        } else {
            builder.updateSize(builder.getSize() + 1);
        }
        LinkedHashMap changed = new LinkedHashMap(entries);
        changed.put(key, value);
        return new NodeSource(changed);
    }

    public final NodeSource remove(int hash, Object key, int shift, HashTrieMapBuilder builder) {
        if (!entries.containsKey(key)) {
            return this;
        }
        builder.replacedValue = entries.get(key);
        builder.updateSize(builder.getSize() - 1);
        LinkedHashMap changed = new LinkedHashMap(entries);
        changed.remove(key);
        return new NodeSource(changed);
    }

    public final NodeSource removeWithValue(int hash, Object key, Object value, int shift, HashTrieMapBuilder builder) {
        return entries.containsKey(key) && Objects.equals(entries.get(key), value) ? remove(hash, key, shift, builder) : this;
    }

    /** This node's entries with the other's added over them; counter counts the keys both hold. */
    public final NodeSource mergeFrom(NodeSource other, int shift, ChangeCounter counter, HashTrieMapBuilder builder) {
        LinkedHashMap merged = new LinkedHashMap(entries);
        for (Object key : other.entries.keySet()) {
            if (merged.containsKey(key)) {
                counter.count++;
            }
        }
        merged.putAll(other.entries);
        return new NodeSource(merged);
    }
}

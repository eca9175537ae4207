// Stand-in: kotlinx.collections.immutable's TrieNode (a persistent hash map's root) under a renamed name, as a map
// snapshot that is never changed once built: lookups by key (the hash and shift of the trie are not needed here), and
// its entries for the iterators. EMPTY is the root of an empty map.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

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
}

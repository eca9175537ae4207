// Stand-in: kotlinx.collections.immutable's PersistentHashMapBaseIterator under a renamed name: walks the root node's
// entries, each given as its path's first level picks it (keys, entries or values).
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class NodeIterator2 implements Iterator {
    private final Iterator entries;
    private final NodeBuilder level;

    public NodeIterator2(NodeSource root, NodeBuilder[] path) {
        this.entries = root.entries.entrySet().iterator();
        this.level = path[0];
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return level.pick((Map.Entry) entries.next());
    }
}

// Stand-in: Guava's AbstractMapBasedMultimap.KeySet under its short name: a multimap's keys, over its map; removing a
// key removes its values and their count.
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Keys of a multimap read off its key-to-collection map; an iterator removal also clears that
 * key's collection and subtracts its size from the multimap's total.
 */
public class g2 extends AbstractSet {
    public final CollectionMultimap multimap;
    public final Map submap;

    public g2(CollectionMultimap multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    @Override
    public Iterator iterator() {
        Iterator<Map.Entry> entries = this.submap.entrySet().iterator();
        return new Iterator() {
            Collection current;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                Map.Entry entry = entries.next();
                this.current = (Collection) entry.getValue();
                return entry.getKey();
            }

            @Override
            public void remove() {
                entries.remove();
                g2.this.multimap.totalSize -= this.current.size();
                this.current.clear();
            }
        };
    }

    @Override
    public int size() {
        return this.submap.size();
    }
}

// Stand-in: Guava's AbstractMapBasedMultimap.AsMap under its short name: a multimap as a map from each key to its
// values (the collection get gives), over the multimap's map (backingMap); its entries are MapEntrySet (kind 0), and
// removing a key removes its values and their count.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class f2 extends AbstractMap {
    public final CollectionMultimap multimap;
    public final Map backingMap;

    public f2(CollectionMultimap multimap, Map backingMap) {
        this.multimap = multimap;
        this.backingMap = backingMap;
    }

    @Override
    public Object get(Object key) {
        return this.backingMap.containsKey(key) ? this.multimap.get(key) : null;
    }

    @Override
    public Object remove(Object key) {
        Collection values = (Collection) this.backingMap.remove(key);
        if (values == null) {
            return null;
        }
        ArrayList removed = new ArrayList(values);
        this.multimap.totalSize -= values.size();
        values.clear();
        return removed;
    }

    @Override
    public int size() {
        return this.backingMap.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return this.backingMap.containsKey(key);
    }

    @Override
    public void clear() {
        if (this.backingMap == this.multimap.map) {
            this.multimap.clear();
        } else {
            for (java.util.Iterator entries = new AsMapIterator(this); entries.hasNext(); ) {
                entries.next();
                entries.remove();
            }
        }
    }

    @Override
    public Set entrySet() {
        return new MapEntrySet(this, 0);
    }
}

// Stand-in: Guava's AbstractMapBasedMultimap.AsMap under its short name: a multimap as a map from each key to its
// values (the collection get gives), over the multimap's map; removing a key removes its values and their count.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class f2 extends AbstractMap {
    public final CollectionMultimap multimap;
    public final Map submap;

    public f2(CollectionMultimap multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    @Override
    public Object get(Object key) {
        return this.submap.containsKey(key) ? this.multimap.get(key) : null;
    }

    @Override
    public Object remove(Object key) {
        Collection values = (Collection) this.submap.remove(key);
        if (values == null) {
            return null;
        }
        ArrayList removed = new ArrayList(values);
        this.multimap.totalSize -= values.size();
        values.clear();
        return removed;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                Iterator<Map.Entry> entries = f2.this.submap.entrySet().iterator();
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
                        return new SimpleImmutableEntry(entry.getKey(), f2.this.multimap.get(entry.getKey()));
                    }

                    @Override
                    public void remove() {
                        entries.remove();
                        f2.this.multimap.totalSize -= this.current.size();
                        this.current.clear();
                    }
                };
            }

            @Override
            public int size() {
                return f2.this.submap.size();
            }
        };
    }
}

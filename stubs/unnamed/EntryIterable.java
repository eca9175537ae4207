// Stand-in: Guava's ImmutableMapEntrySet under a renamed name: an immutable map's entries, read-only.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class EntryIterable extends ImmutableSet {
    public final ImmutableMap map;
    public final Collection entries;

    public EntryIterable(ImmutableMap map, Collection entries) {
        this.map = map;
        this.entries = Collections.unmodifiableCollection(entries);
    }

    @Override
    public Iterator iterator() {
        return this.entries.iterator();
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Object value = this.map.get(entry.getKey());
        return value != null && value.equals(entry.getValue());
    }
}

// Stand-in: Guava's AbstractMapBasedMultimap.AsMap.AsMapIterator under a renamed name: a multimap's keys, each with its
// values (the collection get gives), in its map's order; removing one removes its values and their count.
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class AsMapIterator implements Iterator {
    public final f2 asMap;
    private final Iterator<Map.Entry> entries;
    private Collection current;

    public AsMapIterator(f2 asMap) {
        this.asMap = asMap;
        this.entries = asMap.backingMap.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry entry = this.entries.next();
        this.current = (Collection) entry.getValue();
        return new AbstractMap.SimpleImmutableEntry(entry.getKey(), this.asMap.multimap.get(entry.getKey()));
    }

    @Override
    public void remove() {
        this.entries.remove();
        this.asMap.multimap.totalSize -= this.current.size();
        this.current.clear();
    }
}

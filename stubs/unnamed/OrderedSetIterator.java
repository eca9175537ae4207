// Stand-in: kotlinx.collections.immutable's PersistentOrderedSetIterator under a renamed name: walks the elements from
// the first one, each element's links (SetLinks, its value in the map) naming the next, until ChainMarker.END.
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class OrderedSetIterator implements Iterator {
    public Object next;
    public final Map map;

    public OrderedSetIterator(Object first, Map map) {
        this.next = first;
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return this.next != ChainMarker.END;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object current = this.next;
        SetLinks links = (SetLinks) this.map.get(current);
        if (links == null) {
            throw new java.util.ConcurrentModificationException();
        }
        this.next = links.next;
        return current;
    }
}

// Stand-in: Guava's ImmutableMapKeySet under a renamed name: an immutable map's keys, read-only.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * Unlike Guava, iteration reads the given keys, not the map.
 */
public class KeyIterable extends ImmutableSet {
    public final ImmutableMap map;
    public final Collection keys;

    public KeyIterable(ImmutableMap map, Collection keys) {
        this.map = map;
        this.keys = Collections.unmodifiableCollection(keys);
    }

    @Override
    public Iterator iterator() {
        return this.keys.iterator();
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object object) {
        return this.map.containsKey(object);
    }
}

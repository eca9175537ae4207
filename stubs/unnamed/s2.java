// Stand-in: Guava's AbstractMapBasedMultimap under its short name: the base of a multimap over a map of value
// collections (CollectionMultimap, which holds the map and the count itself), with the views it makes: d the map view,
// e the values, f the key set, g the entries' iterator.
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class s2 {
    protected s2(int kind) {
    }

    public abstract void clear();

    public abstract Map d();

    public abstract Collection e();

    public abstract Set f();

    public abstract Iterator g();

    public abstract Collection get(Object key);

    public abstract int size();
}

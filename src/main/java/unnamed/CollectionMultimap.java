/*
 * Holds several values per key as a Map from key to Collection, with totalSize caching the count
 * of all values. Views and per-key wrappers are built over this instance. For an absent key, get
 * wraps a fresh collection from collectionFactory without storing it in map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public final class CollectionMultimap extends s2 implements n74, Serializable
{
    public transient Map map;
    /**
     * size returns this cached count instead of summing the collections, so it must equal their
     * combined size.
     */
    public transient int totalSize;
    public transient ov4 collectionFactory;
    
    @Override
    public final void clear() {
        final Map map = this.map;
        // Each collection is emptied in place before the map is cleared, so a wrapper returned
        // earlier by get, which holds that same collection object, also ends up empty.
        for (final Collection collection : (Collection<Collection>) map.values()) {
            collection.clear();
        }
        map.clear();
        this.totalSize = 0;
    }
    
    @Override
    public final Map d() {
        final Map map = this.map;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap;
        // in the other order the navigable view would never be chosen.
        if (map instanceof NavigableMap) {
            return new h2(this, (NavigableMap) map);
        }
        if (map instanceof SortedMap) {
            return new k2(this, (SortedMap) map);
        }
        return new f2(this, map);
    }
    
    @Override
    public final Collection e() {
        return new r2(0, this);
    }
    
    @Override
    public final Set f() {
        final Map map = this.map;
        if (map instanceof NavigableMap) {
            return new i2(this, (NavigableMap) map);
        }
        if (map instanceof SortedMap) {
            return new l2(this, (SortedMap) map);
        }
        return new g2(this, map);
    }
    
    @Override
    public final Iterator g() {
        return new FlatEntryIterator(this, 1);
    }
    
    @Override
    public final Collection get(final Object o) {
        final Collection collection = (Collection) this.map.get(o);
        // Keys without stored values get a fresh collection from the factory
        final List values = (List) (collection == null ? (List) this.collectionFactory.get() : collection);
        // A stored or factory collection that is not a List makes the cast above throw.
        // RandomAccess lists get the j2 wrapper and others get n2.
        if (values instanceof RandomAccess) {
            return new j2(this, o, values, null);
        }
        return new n2(this, o, values, null);
    }
    
    @Override
    public final int size() {
        return this.totalSize;
    }

    public CollectionMultimap() {
        super(0);
    }
}

/*
 * Entry-set view over a map whose class is picked by type. Size, emptiness and clear delegate to
 * the map returned by getMap. Membership and removal check the whole entry first and then remove
 * by key. Bulk removeAll and retainAll try the inherited version first and fall back to per-entry
 * removal or a key-set retain when it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Entry view over `source`. `type` 0 treats it as a f2 and any other value as a
 * TransformedEntries; every method branches on `type` the same way.
 */
public final class MapEntrySet extends AbstractCollectionView {
    public final int type;
    public final AbstractMap source;

    public MapEntrySet(AbstractMap source, int type) {
        this.type = type;
        this.source = source;
    }

    /**
     * Matches when the map's value for the entry's key equals the entry's value; a null value
     * matches only if the key is actually present, so an absent key never matches an entry whose
     * value is null.
     */
    public final boolean containsEntry(Object o) {
        boolean result = false;
        if (o instanceof Map.Entry) {
            Map.Entry other = (Map.Entry) o;
            Object key = other.getKey();
            Object actual = null;
            try {
                actual = getMap().get(key);
            } catch (ClassCastException | NullPointerException e) {
                // the map does not accept this key; treat it as absent
            }
            if (Equality.equalsNullSafe(actual, other.getValue())) {
                result = actual != null || getMap().containsKey(key);
            }
        }
        return result;
    }

    /**
     * Casts the source according to type; a source of the other class makes the cast throw
     * ClassCastException.
     */
    public final Map getMap() {
        switch (this.type) {
            case 0:
                return (f2) this.source;
            default:
                return (TransformedEntries) this.source;
        }
    }

    /**
     * Removes through the map's key set, and only after contains has confirmed that the whole
     * entry, key and value, is present.
     */
    public final boolean removeEntry(Object o) {
        if (contains(o) && (o instanceof Map.Entry)) {
            Map.Entry entry = (Map.Entry) o;
            return getMap().keySet().remove(entry.getKey());
        }
        return false;
    }

    @Override
    public final void clear() {
        getMap().clear();
    }

    @Override
    public boolean contains(Object o) {
        switch (this.type) {
            case 0:
                // Type 0 checks membership against the entry set of the f2's backingMap rather
                // than going through getMap.
                Collection entries = ((f2) this.source).backingMap.entrySet();
                boolean found = false;
                try {
                    found = entries.contains(o);
                } catch (ClassCastException | NullPointerException e) {
                    // the backing map does not accept this entry; treat it as absent
                }
                return found;
            default:
                return containsEntry(o);
        }
    }

    @Override
    public final boolean isEmpty() {
        return getMap().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        switch (this.type) {
            case 0:
                return new AsMapIterator((f2) this.source);
            default:
                // For the other type, each entry of fromMap is passed through the transformer as
                // the iterator advances.
                return new TransformingIterator(((TransformedEntries) this.source).fromMap.entrySet().iterator(), new EntryTransformFunction(((TransformedEntries) this.source).transformer));
        }
    }

    @Override
    public boolean remove(Object o) {
        switch (this.type) {
            case 0:
                // Type 0 removes the whole key from the multimap's map, clears the removed values
                // and lowers totalSize by their count, e.g. a key holding 3 values takes totalSize
                // from 10 to 7.
                if (!contains(o)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) o;
                Objects.requireNonNull(entry);
                CollectionMultimap multimap = ((f2) this.source).multimap;
                Object key = entry.getKey();
                Object removed = null;
                try {
                    removed = multimap.map.remove(key);
                } catch (ClassCastException | NullPointerException e) {
                    // the map does not accept this key; nothing was removed
                }
                Collection values = (Collection) removed;
                if (values != null) {
                    int size = values.size();
                    values.clear();
                    multimap.totalSize -= size;
                }
                return true;
            default:
                return removeEntry(o);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            boolean result = false;
            for (Object obj : collection) {
                // Fallback removes each element separately; the result is true if any one removal
                // succeeded.
                result |= remove(obj);
            }
            return result;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // size the key set so that it holds all entries without rehashing
            int size = collection.size();
            // For example, an expected 2 gives 3, an expected 12 gives ceil(12 / 0.75) = 16, and
            // 2^30 or more gives MAX_VALUE.
            if (size < 3) {
                ArgumentChecks.checkNonNegative(size, "expectedSize");
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet newHashSetWithExpectedSize = new HashSet<>(size);
            // Only elements that are entries currently in this view contribute their keys, so
            // retaining through the key set drops every other key.
            for (Object obj : collection) {
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    newHashSetWithExpectedSize.add(((Map.Entry) obj).getKey());
                }
            }
            return getMap().keySet().retainAll(newHashSetWithExpectedSize);
        }
    }

    @Override
    public final int size() {
        return getMap().size();
    }
}

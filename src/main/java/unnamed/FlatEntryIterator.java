/*
 * Walks a multimap whose map holds one collection per key, yielding the values of each collection
 * in turn. Mode 0 yields each bare value, and any other mode wraps it in a KeyValue with its key.
 * remove deletes the last value, drops the key's entry once its collection is empty, and
 * decrements the owner's totalSize.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.EmptyIterator;

public final class FlatEntryIterator implements Iterator {

    public final int mode;
    public final CollectionMultimap owner;
    public final Iterator entryIterator;
    public Object currentKey;
    public Collection currentCollection;
    public Iterator valueIterator;

    public FlatEntryIterator(CollectionMultimap outer, int mode) {
        this.mode = mode;
        this.owner = outer;
        this.entryIterator = outer.map.entrySet().iterator();
        this.currentKey = null;
        this.currentCollection = null;
        // The empty iterator makes the first next() load the first map entry.
        this.valueIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        // A remaining map entry counts as a next value, so every stored collection is expected to
        // be non-empty.
        return entryIterator.hasNext() || valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Advances to the next entry only when the current values are used up, updating currentKey
        // and currentCollection for KeyValue and remove.
        if (!valueIterator.hasNext()) {
            Map.Entry<?, ? extends Collection> next = (Map.Entry<?, ? extends Collection>) entryIterator.next();
            Object nextKey = next.getKey();
            this.currentKey = nextKey;

            Collection nextCollection = next.getValue();
            this.currentCollection = nextCollection;
            this.valueIterator = nextCollection.iterator();
        }

        switch (mode) {
            case 0: return valueIterator.next();
            default: return new KeyValue(currentKey, valueIterator.next());
        }
    }

    @Override
    public final void remove() {
        valueIterator.remove();
        // The collection must be checked after the value is removed, so that a collection left
        // empty also loses its map entry.
        Objects.requireNonNull(currentCollection);
        if (currentCollection.isEmpty()) {
            entryIterator.remove();
        }
        owner.totalSize--;
    }
}

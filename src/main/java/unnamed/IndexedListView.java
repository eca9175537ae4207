/*
 * Mutable list view over a backing list that maps every indexed call through CollectionUtils
 * before reaching the backing list. add uses reversePositionIndex, while get, set and removeAt use
 * reverseElementIndex. size and clear pass straight through. Iteration is done by
 * IndexedListIterator over this view, so it goes through the same mapped methods rather than the
 * backing list's own iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class IndexedListView extends MutableListBase {
    public final List backing;

    public IndexedListView(List list) {
        super(0);
        // Throws NullPointerException at once for a null list instead of on first use.
        list.getClass();
        this.backing = list;
    }

    @Override
    public final void add(int i, Object obj) {
        // Insert positions are mapped with a different helper from element indexes, so changing
        // one mapping does not change the other.
        this.backing.add(CollectionUtils.reversePositionIndex(i, this), obj);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final Object get(int i) {
        return this.backing.get(CollectionUtils.reverseElementIndex(i, this));
    }

    @Override
    public final Object set(int i, Object obj) {
        return this.backing.set(CollectionUtils.reverseElementIndex(i, this), obj);
    }

    @Override
    public final int size() {
        return this.backing.size();
    }

    @Override
    public final Object removeAt(int i) {
        return this.backing.remove(CollectionUtils.reverseElementIndex(i, this));
    }

    @Override
    public final Iterator iterator() {
        // Both no-argument iterators start at index 0 of this view.
        return new IndexedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new IndexedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new IndexedListIterator(this, i);
    }
}

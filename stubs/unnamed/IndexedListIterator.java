// Stand-in: the list iterator of kotlin's list views under its renamed name: it walks a list by its own indices from a
// start index, reading and writing through the list's get, set, add and remove. Over a reversed view (IndexedListView)
// it also keeps, as kotlin's reversed list iterator does, the backing list's own iterator at the matching position
// (listIterator), which walks the view forwards by walking the backing list backwards.
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator implements ListIterator {
    public final List list;
    /** The index of the element next() returns. */
    public int index;
    /** The index of the element last returned, -1 when none may be removed or set. */
    public int last = -1;
    /** The backing list's iterator of a reversed view, or null for any other list. */
    public final ListIterator listIterator;

    public IndexedListIterator(List list, int index) {
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + list.size() + "].");
        }
        this.list = list;
        this.index = index;
        List backing = list instanceof IndexedListView ? ((IndexedListView) list).backing : null;
        this.listIterator = backing == null ? null : backing.listIterator(backing.size() - index);
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.last = this.index++;
        return this.list.get(this.last);
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.last = --this.index;
        return this.list.get(this.last);
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void remove() {
        if (this.last < 0) {
            throw new IllegalStateException();
        }
        this.list.remove(this.last);
        this.index = this.last;
        this.last = -1;
    }

    @Override
    public void set(Object element) {
        if (this.last < 0) {
            throw new IllegalStateException();
        }
        this.list.set(this.last, element);
    }

    @Override
    public void add(Object element) {
        this.list.add(this.index++, element);
        this.last = -1;
    }
}

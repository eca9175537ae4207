/*
 * Live view of a range of backingList. Each read and write is shifted by offset and applied to the
 * backing list, and the view tracks its own exclusive end, so adds and removes made through it
 * grow or shrink the range. kind only picks which index-check helper runs and is passed on to
 * iterators and nested views; both branches otherwise do the same work. Changes made to
 * backingList directly do not move offset or end. Nested views use this view as their backing
 * list, so their edits pass through here and update this end too.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMutableList;

public final class SubListView implements List, KMutableList {

    /**
     * Selects IndexChecks for 0 and BoundsChecks otherwise, and is the kind given to
     * SubListIterator and nested views.
     */
    public final int kind;
    public final List backingList;
    /**
     * Backing index of the view's first element; it never changes.
     */
    public final int offset;
    // Exclusive end index of this view inside backingList.
    public int size;

    /**
     * size here is the exclusive end in backingList, not a count: offset 2 and size 5 give a
     * three-element view of backing indices 2 to 4.
     */
    public SubListView(List backingList, int offset, int size, int kind) {
        this.kind = kind;
        this.backingList = backingList;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        switch (kind) {
            case 0:
                backingList.add(index + offset, element);
                size++;
                return;
            default:
                backingList.add(index + offset, element);
                size++;
                return;
        }
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        switch (kind) {
            case 0:
                backingList.addAll(offset + index, c);
                size += c.size();
                return c.size() > 0;
            default: {
                backingList.addAll(offset + index, c);
                int added = c.size();
                size += added;
                return added > 0;
            }
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0: {
                int end = size;
                int index = end - 1;
                int start = offset;
                if (start <= index) {
                    while (true) {
                        backingList.remove(index);
                        if (index == start) {
                            break;
                        } else {
                            index--;
                        }
                    }
                }
                size = start;
                return;
            }
            default: {
                int end = size;
                int index = end - 1;
                int start = offset;
                if (start <= index) {
                    while (true) {
                        backingList.remove(index);
                        if (index == start) {
                            break;
                        } else {
                            index--;
                        }
                    }
                }
                size = start;
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (kind) {
            case 0: {
                int end = this.size;
                for (int i = offset; i < end; i++) {
                    if (Equality.equalsNullSafe(backingList.get(i), o)) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                int end = this.size;
                for (int i = offset; i < end; i++) {
                    if (Equality.equalsNullSafe(backingList.get(i), o)) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean containsAll(Collection c) {
        switch (kind) {
            case 0:
                for (Object obj : c) {
                    if (!contains(obj)) {
                        return false;
                    }
                }
                return true;
            default:
                for (Object element : c) {
                    if (!contains(element)) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override
    public final Object get(int index) {
        switch (kind) {
            case 0:
                IndexChecks.checkElementIndex(index, this);
                return backingList.get(index + offset);
            default:
                BoundsChecks.checkElementIndex(index, this);
                return backingList.get(index + offset);
        }
    }

    @Override
    public final int indexOf(Object o) {
        switch (kind) {
            case 0: {
                int end = this.size;
                for (int i = offset; i < end; i++) {
                    if (Equality.equalsNullSafe(backingList.get(i), o)) {
                        return i - offset;
                    }
                }
                return -1;
            }
            default: {
                int end = this.size;
                for (int i = offset; i < end; i++) {
                    if (Equality.equalsNullSafe(backingList.get(i), o)) {
                        return i - offset;
                    }
                }
                return -1;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0:
                return this.size == this.offset;
            default:
                return this.size == this.offset;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new SubListIterator(0, 0, this);
            default:
                return new SubListIterator(0, 1, this);
        }
    }

    @Override
    public final int lastIndexOf(Object o) {
        switch (kind) {
            case 0: {
                int i = size - 1;
                int start = offset;
                if (start <= i) {
                    while (true) {
                        if (Equality.equalsNullSafe(backingList.get(i), o)) {
                            return i - start;
                        }
                        if (i == start) {
                            break;
                        } else {
                            i--;
                        }
                    }
                }
                return -1;
            }
            default: {
                int i = size - 1;
                int start = offset;
                if (start <= i) {
                    while (true) {
                        if (Equality.equalsNullSafe(backingList.get(i), o)) {
                            return i - start;
                        }
                        if (i == start) {
                            break;
                        } else {
                            i--;
                        }
                    }
                }
                return -1;
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (kind) {
            case 0:
                return new SubListIterator(0, 0, this);
            default:
                return new SubListIterator(0, 1, this);
        }
    }

    @Override
    public final boolean remove(Object o) {
        switch (kind) {
            case 0: {
                int end = this.size;
                int i = offset;
                while (true) {
                    if (i >= end) {
                        return false;
                    }
                    if (Equality.equalsNullSafe(backingList.get(i), o)) {
                        backingList.remove(i);
                        this.size--;
                        return true;
                    }
                    i++;
                }
            }
            default: {
                int end = this.size;
                int i = offset;
                while (true) {
                    if (i >= end) {
                        return false;
                    }
                    if (Equality.equalsNullSafe(backingList.get(i), o)) {
                        backingList.remove(i);
                        this.size--;
                        return true;
                    }
                    i++;
                }
            }
        }
    }

    @Override
    public final boolean removeAll(Collection c) {
        switch (kind) {
            case 0: {
                int before = this.size;
                Iterator it = c.iterator();
                while (it.hasNext()) {
                    remove(it.next());
                }
                if (before != size) {
                    return true;
                }
                return false;
            }
            default: {
                int before = this.size;
                Iterator it = c.iterator();
                while (it.hasNext()) {
                    remove(it.next());
                }
                if (before != size) {
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection c) {
        switch (kind) {
            case 0: {
                int before = this.size;
                int index = size - 1;
                int start = offset;
                if (start <= index) {
                    while (true) {
                        if (!c.contains(backingList.get(index))) {
                            backingList.remove(index);
                            size--;
                        }
                        if (index == start) {
                            break;
                        } else {
                            index--;
                        }
                    }
                }
                if (before != size) {
                    return true;
                }
                return false;
            }
            default: {
                int before = this.size;
                int index = size - 1;
                int start = offset;
                if (start <= index) {
                    while (true) {
                        if (!c.contains(backingList.get(index))) {
                            backingList.remove(index);
                            size--;
                        }
                        if (index == start) {
                            break;
                        } else {
                            index--;
                        }
                    }
                }
                if (before != size) {
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final Object set(int index, Object element) {
        switch (kind) {
            case 0:
                IndexChecks.checkElementIndex(index, this);
                return backingList.set(index + offset, element);
            default:
                BoundsChecks.checkElementIndex(index, this);
                return backingList.set(index + offset, element);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return size - offset;
            default:
                return size - offset;
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch (kind) {
            case 0:
                IndexChecks.checkRangeIndexes(fromIndex, toIndex, this);
                return new SubListView(this, fromIndex, toIndex, 0);
            default:
                BoundsChecks.checkRangeIndexes(fromIndex, toIndex, this);
                return new SubListView(this, fromIndex, toIndex, 1);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (kind) {
            case 0:
                return CollectionToArray.toArray(this, array);
            default:
                return CollectionToArray.toArray(this, array);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (kind) {
            case 0:
                return CollectionToArray.toArray(this);
            default:
                return CollectionToArray.toArray(this);
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        switch (kind) {
            case 0:
                return new SubListIterator(index, 0, this);
            default:
                return new SubListIterator(index, 1, this);
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (kind) {
            case 0:
                backingList.add(size, obj);
                size++;
                return true;
            default:
                backingList.add(size, obj);
                size++;
                return true;
        }
    }

    @Override
    public final boolean addAll(Collection c) {
        switch (kind) {
            case 0:
                backingList.addAll(size, c);
                size += c.size();
                return c.size() > 0;
            default: {
                backingList.addAll(size, c);
                int added = c.size();
                size += added;
                return added > 0;
            }
        }
    }

    @Override
    public final Object remove(int index) {
        switch (kind) {
            case 0: {
                IndexChecks.checkElementIndex(index, this);
                Object removed = backingList.remove(index + offset);
                size--;
                return removed;
            }
            default: {
                BoundsChecks.checkElementIndex(index, this);
                Object removed = backingList.remove(index + offset);
                size--;
                return removed;
            }
        }
    }
}

/*
 * Growable Object-array list with an explicit size. It supports positional inserts of single
 * items, other ObjectArrayLists, Lists and Collections, plus removal by index, value or range, and
 * a lazily created List view. Every insert first ensures capacity through grow, then shifts the
 * tail right with System.arraycopy before writing. Removals shift left and null the vacated slots
 * so no stale references stay. Indexes are not range-checked, so callers must keep 0 ≤ index ≤
 * size for inserts and index < size for removals.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList implements RandomAccess {

    /**
     * Only the first size slots are live. clear and the removals null the slots they vacate.
     */
    public Object[] elements;
    public int size;
    public mw4 listView;

    /**
     * Uses the given array as storage, without copying it, and starts empty. An empty array still
     * works because grow takes the larger of the request and double the length.
     */
    public ObjectArrayList(Object[] elements) {
        this.elements = elements;
        this.size = 0;
    }

    public final void insert(int index, Object element) {
        int targetSize = this.size + 1;
        if (this.elements.length < targetSize) {
            grow(targetSize);
        }
        Object[] array = this.elements;
        int old_size = this.size;
        // Inserting at index size skips the shift. For example, with size 3 and index 1, slots
        // 1..2 move to 2..3.
        if (index != this.size) {
            System.arraycopy(array, index, array, index + 1, old_size - index);
        }
        array[index] = element;
        this.size++;
    }

    public final void add(Object element) {
        int targetSize = this.size + 1;
        if (this.elements.length < targetSize) {
            grow(targetSize);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        array[oldSize] = element;
        this.size = oldSize + 1;
    }

    /**
     * An empty source returns at once, without growing or shifting.
     */
    public final void insertAllFrom(int position, ObjectArrayList collection) {
        int collectionSize = collection.size;
        if (collectionSize == 0) {
            return;
        }
        int targetSize = this.size + collectionSize;
        if (this.elements.length < targetSize) {
            grow(targetSize);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        if (position != oldSize) {
            System.arraycopy(array, position, array, position + collectionSize, oldSize - position);
        }
        // Copies straight from the source's array, reading only its first collectionSize slots.
        System.arraycopy(collection.elements, 0, array, position, collectionSize);
        this.size += collectionSize;
    }

    public final void insertAllList(int position, List elements) {
        if (elements.isEmpty()) {
            return;
        }
        int collectionSize = elements.size();
        int targetSize = this.size + collectionSize;
        if (this.elements.length < targetSize) {
            grow(targetSize);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        if (position != oldSize) {
            System.arraycopy(array, position, array, position + collectionSize, oldSize - position);
        }
        // The size is read again for the loop, so the list must not change between the two reads.
        // Otherwise the slots written and the amount added to size disagree.
        int collectionSize2 = elements.size();
        int i = 0;
        while (i < collectionSize2) {
            array[position + i] = elements.get(i);
            i++;
        }
        this.size += collectionSize;
    }

    /**
     * Works like insertAllList but walks an iterator, and returns false only for an empty input.
     */
    public final boolean insertAllCollection(int position, Collection elements) {
        if (elements.isEmpty()) {
            return false;
        }
        int collectionSize = elements.size();
        int targetSize = this.size + collectionSize;
        if (this.elements.length < targetSize) {
            grow(targetSize);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        if (position != oldSize) {
            System.arraycopy(array, position, array, position + collectionSize, oldSize - position);
        }
        int i = 0;
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            int i2 = i + 1;
            // Index overflow guard
            if (i < 0) {
                hx0.t0();
                throw null;
            }
            // Elements go in iteration order. size grows by the size() read earlier, so the
            // iterator must yield exactly that many elements.
            array[i + position] = it.next();
            i = i2;
        }
        this.size += collectionSize;
        return true;
    }

    /**
     * Creates the mw4 view on first call and returns the same view on every later call.
     */
    public final List asList() {
        mw4 listView = this.listView;
        if (listView == null) {
            listView = new mw4(1, this);
            this.listView = listView;
        }
        return listView;
    }

    public final void clear() {
        Object[] array = this.elements;
        int oldSize = this.size;
        // Nulls each used slot so removed objects are not held. The capacity of the array is kept.
        for (int i = 0; i < oldSize; i++) {
            array[i] = null;
        }
        this.size = 0;
    }

    public final boolean contains(Object obj) {
        // Scans indexes 0 to last with f93.k(element, obj), whereas indexOf passes the arguments
        // in the other order.
        int last = this.size - 1;
        if (last >= 0) {
            int i = 0;
            while (!f93.k(this.elements[i], obj)) {
                if (i == last) {
                    return false;
                }
                i++;
            }
            return true;
        }
        return false;
    }

    public final int indexOf(Object obj) {
        Object[] array = this.elements;
        int collectionSize = this.size;
        for (int i = 0; i < collectionSize; i++) {
            if (f93.k(obj, array[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean remove(Object element) {
        int elementIndex = indexOf(element);
        if (elementIndex >= 0) {
            removeAt(elementIndex);
            return true;
        }
        return false;
    }

    /**
     * Shifts later elements left one slot unless position is the last, then nulls the freed slot.
     * For example, with size 4 and position 1, slots 2..3 are copied to 1..2 and slot 3 is
     * cleared.
     */
    public final Object removeAt(int position) {
        Object[] array = this.elements;
        Object ret = array[position];
        int oldSize = this.size;
        if (position != oldSize - 1) {
            System.arraycopy(array, position + 1, array, position, oldSize - (position + 1));
        }
        Object[] objArr = this.elements;
        int i = this.size - 1;
        this.size = i;
        objArr[i] = null;
        return ret;
    }

    /**
     * Removes the range [fromIndex, toIndex). With size 5 and range 1 to 3, slots 3..4 are copied
     * to 1..2, slots 3 and 4 are nulled, and size becomes 3. An empty or reversed range does
     * nothing.
     */
    public final void removeRange(int fromIndex, int toIndex) {
        if (toIndex <= fromIndex) {
            return;
        }
        int oldSize = this.size;
        if (toIndex < oldSize) {
            Object[] objArr = this.elements;
            System.arraycopy(objArr, toIndex, objArr, fromIndex, oldSize - toIndex);
        }
        int collectionSize = this.size;
        int newSize = collectionSize - (toIndex - fromIndex);
        int last = collectionSize - 1;
        if (newSize <= last) {
            int i = newSize;
            while (true) {
                this.elements[i] = null;
                if (i == last) {
                    break;
                } else {
                    i++;
                }
            }
        }
        this.size = newSize;
    }

    // Grows to the requested capacity or double the current one, whichever is larger.
    public final void grow(int i) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        // For example, length 4 with a request of 5 gives 8, while length 0 with a request of 1
        // gives 1, since doubling 0 stays 0.
        Object[] grown = new Object[Math.max(i, length * 2)];
        System.arraycopy(objArr, 0, grown, 0, length);
        this.elements = grown;
    }
}

// Stand-in: Compose's MutableVector list view under its short name mw4 (kind 1): a List over an ObjectArrayList, whose
// reads and writes go to the array list itself.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class mw4 extends AbstractList<Object> implements RandomAccess {
    public final int kind;
    public final ObjectArrayList list;

    public mw4(int kind, ObjectArrayList list) {
        this.kind = kind;
        this.list = list;
    }

    private int check(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds, size " + size);
        }
        return index;
    }

    @Override
    public Object get(int index) {
        return list.elements[check(index, list.size)];
    }

    @Override
    public int size() {
        return list.size;
    }

    @Override
    public Object set(int index, Object element) {
        Object old = list.elements[check(index, list.size)];
        list.elements[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        check(index, list.size + 1);
        list.insert(index, element);
    }

    @Override
    public Object remove(int index) {
        return list.removeAt(check(index, list.size));
    }
}

/*
 * Abstract indexed, iterable sequence; subclasses supply the size, positional get and set, and the
 * iterator.
 */
package unnamed;

import java.util.Iterator;

public abstract class ItemList implements Iterable, IndexedCollection {
    public abstract int size();

    public abstract Object get(int index);

    public abstract void set(int index, ListEntry value);

    @Override
    public abstract Iterator iterator();
}

// Stand-in: Guava's UnmodifiableListIterator under its short name: a list iterator that refuses changes.
package unnamed;

import java.util.ListIterator;

/**
 * Forwards each read to the wrapped iterator; unlike Guava's class, which is abstract, this one is
 * concrete and wraps another.
 */
public final class i33 implements ListIterator<Object> {
    private final ListIterator<?> iterator;

    public i33(ListIterator<?> iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() { return iterator.hasNext(); }
    public Object next() { return iterator.next(); }
    public boolean hasPrevious() { return iterator.hasPrevious(); }
    public Object previous() { return iterator.previous(); }
    public int nextIndex() { return iterator.nextIndex(); }
    public int previousIndex() { return iterator.previousIndex(); }
    public void remove() { throw new UnsupportedOperationException(); }
    public void set(Object value) { throw new UnsupportedOperationException(); }
    public void add(Object value) { throw new UnsupportedOperationException(); }
}

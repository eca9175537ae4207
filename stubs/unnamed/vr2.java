// Stand-in: the Compose runtime's StateListIterator under its short name vr2: a snapshot list's iterator (rs6), handing
// on to the list's own.
package unnamed;

import java.util.ListIterator;

public final class vr2 implements ListIterator<Object> {
    private final ListIterator<Object> inner;

    public vr2(ListIterator<Object> inner) {
        this.inner = inner;
    }

    @Override public boolean hasNext() { return inner.hasNext(); }
    @Override public Object next() { return inner.next(); }
    @Override public boolean hasPrevious() { return inner.hasPrevious(); }
    @Override public Object previous() { return inner.previous(); }
    @Override public int nextIndex() { return inner.nextIndex(); }
    @Override public int previousIndex() { return inner.previousIndex(); }
    @Override public void remove() { inner.remove(); }
    @Override public void set(Object value) { inner.set(value); }
    @Override public void add(Object value) { inner.add(value); }
}

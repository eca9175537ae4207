// Stand-in: Guava's transforming list iterator under its renamed name: it walks the backing
// iterator and hands out the owning list's mapped element at each position. Read-only.
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class i84 implements ListIterator {
    public final List owner;
    public final ListIterator backing;
    public final int kind;

    public i84(List owner, ListIterator backing, int kind) {
        this.owner = owner;
        this.backing = backing;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return backing.hasNext();
    }

    @Override
    public Object next() {
        // Unlike Guava, which transforms the element the backing iterator returns, this stub reads
        // the owner list at the backing index, and never reads kind.
        int index = backing.nextIndex();
        backing.next();
        return owner.get(index);
    }

    @Override
    public boolean hasPrevious() {
        return backing.hasPrevious();
    }

    @Override
    public Object previous() {
        int index = backing.previousIndex();
        backing.previous();
        return owner.get(index);
    }

    @Override
    public int nextIndex() {
        return backing.nextIndex();
    }

    @Override
    public int previousIndex() {
        return backing.previousIndex();
    }

    @Override
    public void remove() {
        backing.remove();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}

// Stand-in: the iterator Guava's ImmutableMultiset gives: each element of its entries (ElementCount) as often as it
// occurs, taking no removal.
package unnamed;

public final class ReadOnlyIterator extends FrozenIterator {
    public final FrozenIterator entries;
    private Object element;
    private int remaining;

    public ReadOnlyIterator(FrozenIterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return this.remaining > 0 || this.entries.hasNext();
    }

    @Override
    public Object next() {
        if (this.remaining <= 0) {
            ElementCount entry = (ElementCount) this.entries.next();
            this.element = entry.element;
            this.remaining = entry.getCount();
        }
        this.remaining--;
        return this.element;
    }
}

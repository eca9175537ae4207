// Stand-in: kotlin's FlatteningSequence iterator under a renamed name: each inner sequence's elements, in order.
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator {
    private final Iterator<Iterable> outer;
    private Iterator inner = Collections.emptyIterator();

    public SequenceIterator(FlatSequence sequence) {
        this.outer = sequence.sequences.iterator();
    }

    @Override
    public boolean hasNext() {
        while (!this.inner.hasNext()) {
            if (!this.outer.hasNext()) {
                return false;
            }
            this.inner = this.outer.next().iterator();
        }
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.inner.next();
    }
}

// Stand-in: Guava's UnmodifiableIterator under a renamed name: an iterator that takes no removal.
package unnamed;

import java.util.Iterator;

public abstract class FrozenIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

// Stand-in: the base of a read-only iterator (kotlin's iterator marker) under its renamed name; remove is unsupported.
package unnamed;

import java.util.Iterator;

public abstract class cm7 implements Iterator {
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

// Stand-in: Guava's Ordering (a comparator that knows its reverse) under a renamed name.
package unnamed;

import java.util.Comparator;

public abstract class Ordering implements Comparator {
    public Ordering(int unused) {
    }

    public abstract Ordering reverse();
}

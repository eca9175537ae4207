// Stand-in: Guava's ImmutableSet under its renamed name (of(...) in its fixed-arity forms): an unmodifiable set in insertion order.
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An unmodifiable set kept in insertion order, with repeated elements dropped after their first.
 */
public final class w33 extends AbstractSet {
    public final Set elements;

    public w33(Set elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    public static w33 o(Object e1, Object e2, Object e3, Object e4, Object e5) {
        return new w33(new LinkedHashSet(Arrays.asList(e1, e2, e3, e4, e5)));
    }

    public static w33 r(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object[] others) {
        // A null element is kept here, whereas Guava's ImmutableSet.of throws NullPointerException
        // on any null.
        LinkedHashSet set = new LinkedHashSet(Arrays.asList(e1, e2, e3, e4, e5, e6));
        set.addAll(Arrays.asList(others));
        return new w33(set);
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}

// Stand-in: Guava's ImmutableList under its short name (Y its empty iterator, u a list of two, p copyOf, o a builder), as
// ProfileHelpers' XMP reader builds its items; t66 is the array-backed list, h33 its builder.
package unnamed;

import java.util.AbstractList;
import java.util.Collections;

public abstract class l33 extends AbstractList<Object> {
    public static final i33 Y = new i33(Collections.emptyListIterator());

    /** copyOf: an immutable list stays itself, another collection is copied. */
    public static l33 p(java.util.Collection<?> items) {
        return items instanceof l33 ? (l33) items : new t66(items.toArray());
    }

    public static l33 u(Object first, Object second) {
        return new t66(new Object[]{first, second});
    }

    public static h33 o() {
        return new h33();
    }
}

// Stand-in for the Compose runtime's persistent composition-local map: which value each provided local has here;
// readLocalValue reads a local as Composer.consume does (the provided value, else the local's default).
package unnamed;

import java.util.HashMap;

public final class LocalsMap implements Category, CompositionLocalMap, CompositionLocalScope, LocalMap, im5 {
    public static final LocalsMap EMPTY = new LocalsMap(new HashMap<>());

    private final HashMap<Object, Object> values;

    private LocalsMap(HashMap<Object, Object> values) {
        this.values = values;
    }

    public boolean contains(Object local) {
        return values.containsKey(local);
    }

    public Object get(Object local) {
        return values.get(local);
    }

    /** This map with the local given the value; this map stays as it is. */
    public LocalsMap plus(Object local, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new LocalsMap(copy);
    }

    public Object readLocalValue(Object local) {
        if (contains(local)) {
            return ((Handler2) get(local)).apply(this);
        }
        return local instanceof StateHolder2 ? ((StateHolder2) local).createState().apply(this) : null;
    }
}

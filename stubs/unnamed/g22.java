// Stand-in for kotlin.enums.EnumEntries under its renamed name: an enum's constants as a read-only list.
package unnamed;

import java.util.AbstractList;

public final class g22<E> extends EnumEntriesList<E> {
    private final E[] entries;

    public g22(E[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}

// Stand-in for kotlin.enums.EnumEntries under its renamed name: an enum's constants as a read-only list.
package unnamed;

import java.util.AbstractList;

public final class g22 extends AbstractList<Object> {
    private final Object[] entries;

    public g22(Object[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}

// Stand-in: Kotlin's EnumEntries under its renamed name: an enum's constants as a read-only list, in declaration order.
package unnamed;

import java.util.AbstractList;

public final class KClassType extends AbstractList<Object> {
    private final Object[] values;

    public KClassType(Object[] values) {
        this.values = values.clone();
    }

    @Override
    public Object get(int index) {
        return this.values[index];
    }

    @Override
    public int size() {
        return this.values.length;
    }
}

// Stand-in: Guava's ImmutableList as Media3 keeps an item's subtitle configurations, under a renamed name (EMPTY: none).
package unnamed;

import java.util.AbstractList;

public final class ImmutableSeq extends AbstractList<Object> {
    public static final ImmutableSeq EMPTY = new ImmutableSeq(new Object[0]);

    private final Object[] values;

    public ImmutableSeq(Object[] values) {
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

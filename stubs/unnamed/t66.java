// Stand-in: Guava's RegularImmutableList under its short name: an immutable list over an array (h0 the empty one).
package unnamed;

public final class t66 extends l33 {
    public static final t66 h0 = new t66(new Object[0]);

    private final Object[] values;

    public t66(Object[] values) {
        this.values = values.clone();
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}

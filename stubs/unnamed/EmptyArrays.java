// Stand-in: the shared empty arrays of androidx.collection (an empty set or list starts with these), renamed.
package unnamed;

public final class EmptyArrays {
    public static final long[] LONGS = new long[0];
    public static final Object[] OBJECTS = new Object[0];

    private EmptyArrays() {
    }
}

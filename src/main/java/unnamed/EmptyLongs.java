/*
 * Holds one shared zero-length long array so callers need not allocate an empty one.
 */
package unnamed;

public abstract class EmptyLongs {
    public static final long[] EMPTY;

    static {
        new LongSwissHashSet(0);
        EMPTY = new long[0];
    }
}

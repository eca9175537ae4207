// Stand-in: the sizing helpers of androidx.collection's open-addressing tables, renamed, as the project's own table
// code (LongSwissHashSet, ObjectIntHashMap) uses them: a capacity is a probe mask (2^k - 1), a table fills to 7/8 of it (6 of 7), and
// an empty table's control words are the sentinel byte 0xFF at slot 0 followed by empty bytes (0x80).
package unnamed;

public final class HashTables {
    public static final long[] EMPTY_METADATA = {0x80808080808080FFL, 0x8080808080808080L};
    /** The keys of a table with no slots (ObjectIntHashMap's). */
    public static final Object[] EMPTY_KEYS = new Object[0];

    private HashTables() {
    }

    /** The most elements a table of this capacity takes before it grows. */
    public static int maxLoad(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** The capacity to ask for so that a table holds this many elements without growing. */
    public static int capacityFor(int elements) {
        if (elements == 0) {
            return 0;
        }
        return elements == 7 ? 8 : elements + (elements - 1) / 7;
    }

    /** The capacity a full table grows to: the next probe mask. */
    public static int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }

    /** The capacity rounded up to a probe mask: 2^k - 1. */
    public static int roundCapacity(int capacity) {
        return capacity > 0 ? -1 >>> Integer.numberOfLeadingZeros(capacity) : 0;
    }
}

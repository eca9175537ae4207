/*
 * Looks up and adds entries in a map of long keys held as two parallel arrays in ascending key
 * order, where only the first size slots are searched. indexOfKey returns either the slot of a key
 * or a negative value encoding where it would go. withEntry builds a new map rather than changing
 * this one, and drops slots whose value is null along the way.
 */
package unnamed;

/* Immutable map from long keys to values, kept as parallel arrays sorted by key. */
public final class SortedLongMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SortedLongMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /* Binary search over the sorted keys; a missing key gives a negative result. */
    public final int indexOfKey(long key) {
        // size becomes the last index and is reused as the upper bound. A missing key returns
        // -(insertion point + 1): no entries gives -1; with keys [10], key 5 gives -1 and key 15
        // gives -2.
        int size = this.size - 1;
        if (size == -1) {
            return -1;
        }
        long[] keys = this.keys;
        if (size == 0) {
            long t = keys[0];
            if (t == key) {
                return 0;
            }
            if (t > key) {
                return -1;
            }
            return -2;
        } else {
            int i = 0;
            while (i <= size) {
                int m = i + size >>> 1;
                long diff = keys[m] - key;
                if (diff < 0L) {
                    i = m + 1;
                    continue;
                }
                if (diff <= 0L) {
                    return m;
                }
                size = m - 1;
            }
            // Trace for keys [10, 20, 30] and key 25: m=1, diff -5, so i=2; m=2, diff 5, so the
            // bound becomes 1; the loop ends and returns -3, which is insertion point 2.
            return -(i + 1);
        }
    }

    /* Copies the entries with non-null values and inserts the new entry in key order. */
    public final SortedLongMap withEntry(long key, Object value) {
        Object[] vals = this.values;
        int j;
        j = 0;
        for (Object obj : vals) {
            // The result gets one slot per non-null value plus one for the new entry.
            j = (obj != null ? 1 : 0) + j;
        }
        // Example: keys [10, 20, 30] with values [a, null, c] plus 25 -> x gives n=3, keys [10,
        // 25, 30] and values [a, x, c].
        int n = j + 1;
        long[] keys = new long[n];
        Object[] values = new Object[n];
        j = 0;
        if (n > 1) {
            int k = 0;
            long[] keys2 = this.keys;
            int size = this.size;
            while (j < n && k < size) {
                long t = keys2[k];
                Object obj = vals[k];
                // The first stored key greater than key marks where the new entry goes; after
                // writing it the loop stops, and the remaining entries are copied by the second
                // loop.
                if (t > key) {
                    keys[j] = key;
                    values[j] = value;
                    j++;
                    break;
                }
                if (obj != null) {
                    keys[j] = t;
                    values[j] = obj;
                    j++;
                }
                k++;
            }
            // If the whole array was passed without finding a larger key, the new entry goes last.
            if (k == size) {
                keys[j] = key;
                values[j] = value;
            } else {
                while (j < n) {
                    long key2 = keys2[k];
                    Object obj2 = vals[k];
                    if (obj2 != null) {
                        keys[j] = key2;
                        values[j] = obj2;
                        j++;
                    }
                    k++;
                }
            }
        } else {
            // With no non-null values the result holds only the new entry.
            keys[0] = key;
            values[0] = value;
        }
        return new SortedLongMap(n, keys, values);
    }
}

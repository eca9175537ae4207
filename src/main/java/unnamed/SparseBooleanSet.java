/*
 * Wraps a SparseBooleanArray to test whether any of several keys is set and to read keys by
 * position, delegating equality and hashing to the wrapped array.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseBooleanSet {

    public final SparseBooleanArray booleans;

    public SparseBooleanSet(SparseBooleanArray booleans) {
        this.booleans = booleans;
    }

    /**
     * Returns false for an empty argument list. A key missing from the array reads as false
     * through SparseBooleanArray.get.
     */
    public final boolean containsAny(int... keys) {
        for (int key : keys) {
            if (booleans.get(key)) {
                return true;
            }
        }
        return false;
    }

    public final int getKeyAt(int index) {
        SparseBooleanArray booleans = this.booleans;
        // Checks the index against the current size with od5.j before calling keyAt.
        od5.j(index, booleans.size());
        return booleans.keyAt(index);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SparseBooleanSet)) {
            return false;
        }

        SparseBooleanSet other = (SparseBooleanSet) o;
        return booleans.equals(other.booleans);
    }

    @Override
    public final int hashCode() {
        return booleans.hashCode();
    }
}

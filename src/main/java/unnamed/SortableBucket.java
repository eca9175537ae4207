/*
 * Groups items under a long sortKey, with buckets ordered by that key alone.
 */
package unnamed;

import java.util.ArrayList;

public final class SortableBucket implements Comparable {
    // Sentinel for "not set": one above Long.MIN_VALUE.
    public long sortKey = -9223372036854775807L;
    public final ArrayList items = new ArrayList();

    /**
     * Long.compare avoids the overflow that subtracting keys could cause; comparing with a
     * non-SortableBucket throws ClassCastException.
     */
    public final int compareTo(Object obj) {
        return Long.compare(this.sortKey, ((SortableBucket) obj).sortKey);
    }
}

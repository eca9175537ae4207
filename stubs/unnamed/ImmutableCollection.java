// Stand-in: Guava's ImmutableCollection under its own name: a read-only collection that copies its elements into an
// array at an offset (copyIntoArray, which ObjectArrayBuilder uses for a bulk add).
package unnamed;

import java.util.AbstractCollection;

public abstract class ImmutableCollection extends AbstractCollection {
    /** Copies the elements into dst from offset on, and returns the offset after the last one. */
    public int copyIntoArray(int offset, Object[] dst) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }
}

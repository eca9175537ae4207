/*
 * Computes a grown capacity for an appendable buffer and declares the abstract append operation
 * that subclasses provide.
 */
package unnamed;

public abstract class CapacityBuilder {

    public static int growCapacity(int currentSize, int requiredSize) {
        int req1 = requiredSize;
        if (!(req1 >= 0)) {
            Preconditions2.fail("cannot store more than MAX_VALUE elements");
            return 0;
        }

        // check if we need to expand at all
        if (req1 <= currentSize) {
            return currentSize;
        } else {
            // Grows by half plus one, so size 10 needing 11 becomes 16; if that is still short, as
            // with 10 needing 40, it jumps to the next power of two, 64; overflow clamps to
            // MAX_VALUE.
            int growth = 1 + (currentSize >> 1);
            int newSize = currentSize + growth;
            if (newSize < req1) {
                final int highestBit = Integer.highestOneBit(req1 - 1);
                newSize = highestBit << 1;
            }
            if (newSize < 0) {
                newSize = Integer.MAX_VALUE;
            }
            return newSize;
        }
    }

    public abstract CapacityBuilder append(Object o);
}

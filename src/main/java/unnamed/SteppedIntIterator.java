/*
 * Yields values from first toward last in steps of step, ending with last itself. For first 1,
 * last 7 and step 3 it yields 1, 4 and 7.
 */
package unnamed;

import kotlin.collections.IntIterator;

public final class SteppedIntIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasNextValue;
    public int next;

    public SteppedIntIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // An empty range, for example first 5 and last 1 with step 1, starts with no next value.
        this.hasNextValue = step > 0 ? first <= last : first >= last;
        this.next = this.hasNextValue ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Iteration stops only when next equals last exactly, so last must be first plus a whole
        // number of steps.
        if (value != this.last) {
            this.next = this.step + value;
            return value;
        } else if (this.hasNextValue) {
            this.hasNextValue = false;
            return value;
        } else {
            // Reached by a call past the end, or on an empty range.
            ErrorUtils.noSuchElement();
            return 0;
        }
    }
}

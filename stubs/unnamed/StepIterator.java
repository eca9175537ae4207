// Stand-in: kotlin.ranges.IntProgressionIterator under a renamed name; its hasNext is the field the compiled code reads.
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

/**
 * Kotlin's IntProgressionIterator keeps finalElement, hasNext and next private, but this stub
 * makes them public, and hasNext and next can be written from outside.
 */
public final class StepIterator extends IntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public StepIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}

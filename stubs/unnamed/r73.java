// Stand-in: kotlin.ranges.IntProgressionIterator under its short name r73; Z is its hasNext, the field the compiled
// code reads.
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

public final class r73 extends IntIterator {
    private final int step;
    private final int finalElement;
    public boolean Z;
    private int next;

    public r73(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.Z = step > 0 ? first <= last : first >= last;
        this.next = Z ? first : last;
    }

    @Override
    public boolean hasNext() {
        return Z;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!Z) {
                throw new NoSuchElementException();
            }
            Z = false;
        } else {
            next += step;
        }
        return value;
    }
}

// Stand-in: kotlin.ranges.IntRange under a renamed name (first..last, step 1), iterated by a StepIterator.
package unnamed;

import java.util.Iterator;

public class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new StepIterator(first, last, 1);
    }
}

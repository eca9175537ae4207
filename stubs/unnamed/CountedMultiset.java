// Stand-in: Guava's RegularImmutableMultiset under a renamed name: an immutable multiset of the elements it is made
// from, its counts kept per distinct element in first-seen order (countMap).
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class CountedMultiset extends MultisetCollection {
    public final Counts countMap = new Counts();
    private int size;

    public CountedMultiset(Collection elements) {
        for (Object element : elements) {
            this.countMap.counts.merge(element, 1, Integer::sum);
            this.size++;
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public FrozenSet createElementSet() {
        return new EntrySetView(this, 0);
    }

    /** Guava's ObjectCountHashMap: how often each distinct element occurs. */
    public static final class Counts {
        public final LinkedHashMap<Object, Integer> counts = new LinkedHashMap<>();

        public int count(Object element) {
            Integer count = this.counts.get(element);
            return count == null ? 0 : count;
        }
    }
}

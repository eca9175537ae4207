// Stand-in: Guava's ImmutableMultiset.EntrySet under a renamed name: a multiset's distinct elements with their counts.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends FrozenSet {
    public final MultisetCollection multiset;

    public EntrySetView(MultisetCollection multiset, int kind) {
        this.multiset = multiset;
    }

    /**
     * Casts to CountedMultiset, so any other multiset throws ClassCastException; Guava's EntrySet
     * works over any ImmutableMultiset.
     */
    @Override
    public FrozenIterator iterator() {
        Iterator<Map.Entry<Object, Integer>> entries = ((CountedMultiset) this.multiset).countMap.counts.entrySet().iterator();
        return new FrozenIterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                Map.Entry<Object, Integer> entry = entries.next();
                return new ElementCount(entry.getKey(), entry.getValue());
            }
        };
    }

    @Override
    public int size() {
        return ((CountedMultiset) this.multiset).countMap.counts.size();
    }
}

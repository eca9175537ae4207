// Stand-in: kotlin.collections' AbstractList.iterator under a renamed name (the list given twice: receiver and list).
package unnamed;

import java.util.List;

public final class Iterators {
    private Iterators() {
    }

    public static EntryIterator iterate(Object receiver, List<?> list) {
        return new EntryIterator(0, list);
    }
}

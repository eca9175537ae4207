// Stand-in: Guava's AbstractMultimap.Values under its short name: every value of a multimap, in its map's order
// (FlatEntryIterator mode 0), counted by its total.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public class r2 extends AbstractCollection {
    public final CollectionMultimap multimap;

    public r2(int kind, CollectionMultimap multimap) {
        this.multimap = multimap;
    }

    @Override
    public Iterator iterator() {
        return new FlatEntryIterator(this.multimap, 0);
    }

    @Override
    public int size() {
        return this.multimap.totalSize;
    }

    @Override
    public void clear() {
        this.multimap.clear();
    }
}

// Stand-in: Guava's AbstractMapBasedMultimap.WrappedList under its short name: one key's values as a list, writing
// through to the multimap: the first value added puts the list in its map, the last removed takes it out, and the
// count follows.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public class n2 extends AbstractList {
    public final CollectionMultimap multimap;
    public final Object key;
    public final List delegate;

    public n2(CollectionMultimap multimap, Object key, List delegate, n2 ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return this.delegate.get(index);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public Object set(int index, Object value) {
        return this.delegate.set(index, value);
    }

    @Override
    public void add(int index, Object value) {
        boolean wasEmpty = this.delegate.isEmpty();
        this.delegate.add(index, value);
        this.multimap.totalSize++;
        if (wasEmpty) {
            this.multimap.map.put(this.key, this.delegate);
        }
    }

    @Override
    public Object remove(int index) {
        Object removed = this.delegate.remove(index);
        this.multimap.totalSize--;
        if (this.delegate.isEmpty()) {
            this.multimap.map.remove(this.key);
        }
        return removed;
    }
}

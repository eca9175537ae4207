// Stand-in: Guava's AbstractMapBasedMultimap.RandomAccessWrappedList under its short name: the wrapped list (n2) over a
// random-access list.
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public class j2 extends n2 implements RandomAccess {
    public j2(CollectionMultimap multimap, Object key, List delegate, n2 ancestor) {
        super(multimap, key, delegate, ancestor);
    }
}

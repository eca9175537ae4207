// Stand-in: Guava's AbstractMapBasedMultimap.SortedKeySet under its short name: the key set (g2) over a sorted map.
package unnamed;

import java.util.SortedMap;

public class l2 extends g2 {
    public l2(CollectionMultimap multimap, SortedMap submap) {
        super(multimap, submap);
    }
}

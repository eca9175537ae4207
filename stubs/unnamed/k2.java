// Stand-in: Guava's AbstractMapBasedMultimap.SortedAsMap under its short name: the map view (f2) over a sorted map.
package unnamed;

import java.util.SortedMap;

public class k2 extends f2 {
    public k2(CollectionMultimap multimap, SortedMap submap) {
        super(multimap, submap);
    }
}

// Stand-in: Guava's AbstractMapBasedMultimap.NavigableAsMap under its short name: the map view (f2) over a navigable map.
package unnamed;

import java.util.NavigableMap;

public class h2 extends k2 {
    public h2(CollectionMultimap multimap, NavigableMap submap) {
        super(multimap, submap);
    }
}

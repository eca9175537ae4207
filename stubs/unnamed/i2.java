// Stand-in: Guava's AbstractMapBasedMultimap.NavigableKeySet under its short name: the key set (g2) over a navigable map.
package unnamed;

import java.util.NavigableMap;

public class i2 extends l2 {
    public i2(CollectionMultimap multimap, NavigableMap submap) {
        super(multimap, submap);
    }
}

// Stand-in: Kotlin's emptyMap as the tree's files read it under the name Alignment (EMPTY: a layout's empty
// alignment-line map, a type's empty attributes), handing on to EmptyMaps.
package unnamed;

import java.util.Map;

public final class Alignment {
    public static final Map EMPTY = EmptyMaps.EMPTY;

    private Alignment() {
    }
}

// Stand-in: kotlin's EmptyMap under its short name lz1: the one empty read-only map (EMPTY, X).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class lz1 {
    private lz1() {
    }

    public static final Map EMPTY = Collections.emptyMap();
    public static final Map X = EMPTY;
}

// Stand-in for kotlin's EmptyList under its renamed name: the one empty read-only list (X).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class kz1 {
    public static final List X = Collections.emptyList();

    private kz1() {
    }
}

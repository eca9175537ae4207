// Stand-in: Kotlin's EmptyMap (emptyMap()) under a renamed name, handing on to the JDK's empty map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {
    public static final Map EMPTY = Collections.emptyMap();

    private EmptyMaps() {
    }
}

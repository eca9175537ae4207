// Stand-in: the shared reference counts by key that a reference-counted key releases into.
package unnamed;

import java.util.LinkedHashMap;

public final class RefCountRegistry {
    public static final LinkedHashMap counts = new LinkedHashMap();

    private RefCountRegistry() {
    }
}

// Stand-in: the Compose runtime's snapshot globals under the short name gs6: c the lock, h the registered global
// write observers (TaggedCallback.registerCallback adds one); the stand-in composer calls none of them. j the
// global snapshot with its modified set, a the advance that applies it.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class gs6 {
    public static final Object c = new Object();
    public static List h = Collections.emptyList();
    /** The global snapshot: its modified set (h), which a(), the advance, applies. */
    public static final GlobalSnapshot j = new GlobalSnapshot();

    public static void a() {
        j.h = null;
    }

    private gs6() {
    }
}

// Stand-in: kotlin's LazyThreadSafetyMode under a renamed holder: its constants are the real ones.
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class vt3 {
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;

    private vt3() {
    }
}

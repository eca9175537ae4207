// Stand-in: Compose's SemanticsProperties functions under the short name wl6: a its delegated properties (none here), p
// marks a configuration with the property ul6.p.
package unnamed;

import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class wl6 {
    public static final KProperty[] a = new KProperty[0];

    private wl6() {
    }

    public static void p(zl6 configuration) {
        configuration.a(ul6.p, Unit.INSTANCE);
    }
}

// Stand-in: Compose foundation's Modifier.magnifier under its short name xb4: a whether the platform has a magnifier
// (API level 28 and up), b the magnifier modifier for a centre, a size callback and a platform factory. The stand-in
// records no magnifier, so b gives the empty modifier.
package unnamed;

import android.os.Build;

public final class xb4 {
    private xb4() {
    }

    public static boolean a() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static qs4 b(ru1 center, lh2 onSizeChanged, jo5 factory) {
        return ns4.a;
    }
}

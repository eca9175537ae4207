// Stand-in: AppCompat's CascadingMenuPopup under its short name rr0: i0 the handler of its delayed submenu actions,
// k0 the menus it shows (qr0).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class rr0 {
    public final Handler i0 = new Handler(Looper.getMainLooper());
    public final List k0 = new ArrayList();
}

// Stand-in: AndroidX core's ViewCompat.getRootWindowInsets under a renamed name: the insets of the view's window, null
// while it is not attached.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewRootCompat {
    private ViewRootCompat() {
    }

    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        WindowInsetsCompat compat = new WindowInsetsCompat(insets);
        compat.impl.setRootWindowInsets(compat);
        compat.impl.copyRootViewBounds(view.getRootView());
        return compat;
    }
}

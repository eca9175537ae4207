// Stand-in: AndroidX core's WindowInsetsCompat.Impl35 under a renamed name: a level of the insets over the platform's
// WindowInsets, adding nothing its callers use.
package unnamed;

import android.view.WindowInsets;

public class Api35Impl extends WindowInsetsCompatImpl30 {
    public Api35Impl(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public Api35Impl(WindowInsetsCompat host, Api35Impl other) {
        super(host, other);
    }
}

// Stand-in: AndroidX core's WindowInsetsCompat.Impl31 under a renamed name: a level of the insets over the platform's
// WindowInsets, adding nothing its callers use.
package unnamed;

import android.view.WindowInsets;

public class Api31Impl extends Api30Impl {
    public Api31Impl(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public Api31Impl(WindowInsetsCompat host, Api31Impl other) {
        super(host, other);
    }
}

// Stand-in: AndroidX core's WindowInsetsCompat.Impl21 under a renamed name: a level of the insets over the platform's
// WindowInsets, adding nothing its callers use.
package unnamed;

import android.view.WindowInsets;

public class Api20Impl extends Api20BaseImpl {
    public Api20Impl(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public Api20Impl(WindowInsetsCompat host, Api20Impl other) {
        super(host, other);
    }
}

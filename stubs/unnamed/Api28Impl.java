// Stand-in: AndroidX core's WindowInsetsCompat.Impl28 under a renamed name: a level of the insets over the platform's
// WindowInsets, adding nothing its callers use.
package unnamed;

import android.view.WindowInsets;

public class Api28Impl extends Api20Impl {
    public Api28Impl(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public Api28Impl(WindowInsetsCompat host, Api28Impl other) {
        super(host, other);
    }
}

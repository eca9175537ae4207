// Stand-in: AndroidX core's WindowInsetsCompat.Impl30 under a renamed name: the insets of each type as the platform's
// WindowInsets gives them; CONSUMED wraps the platform's consumed insets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class Api30Impl extends GestureInsetsWindowInsets {
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public Api30Impl(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public Api30Impl(WindowInsetsCompat host, Api30Impl other) {
        super(host, other);
    }

    @Override
    public Insets2 getInsets(int typeMask) {
        return Insets2.fromPlatform(this.platformInsets.getInsets(WindowInsetsTypes.toPlatform(typeMask)));
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int typeMask) {
        return Insets2.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(WindowInsetsTypes.toPlatform(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(WindowInsetsTypes.toPlatform(typeMask));
    }

    /** The platform's insets know their root view: nothing to copy. */
    @Override
    public void copyRootViewBounds(View rootView) {
    }
}

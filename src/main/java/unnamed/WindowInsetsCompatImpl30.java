/*
 * Insets implementation that answers each query through the platform WindowInsets it wraps. The
 * compat type mask goes through WindowInsetsTypes.toPlatform, platformInsets is asked, and any
 * Insets result is wrapped by Insets2.fromPlatform. CONSUMED is built once from the platform's
 * consumed insets, and applyRootView does nothing here.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatImpl30 extends Api31Impl {
    public static final WindowInsetsCompat CONSUMED;

    static {
        // WindowInsets.CONSUMED is a platform constant, wrapped once with no view attached.
        WindowInsets consumed = WindowInsets.CONSUMED;
        CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(consumed, null);
    }

    public WindowInsetsCompatImpl30(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public Insets2 getInsets(int typeMask) {
        WindowInsets insets = this.platformInsets;
        int typeMaskPlatform = WindowInsetsTypes.toPlatform(typeMask);
        Insets2 compatInsets = Insets2.fromPlatform(insets.getInsets(typeMaskPlatform));
        return compatInsets;
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int typeMask) {
        WindowInsets insets = this.platformInsets;
        int typeMaskPlatform = WindowInsetsTypes.toPlatform(typeMask);
        Insets2 compatInsets = Insets2.fromPlatform(insets.getInsetsIgnoringVisibility(typeMaskPlatform));
        return compatInsets;
    }

    @Override
    public boolean isVisible(int typeMask) {
        WindowInsets insets = this.platformInsets;
        int typeMaskPlatform = WindowInsetsTypes.toPlatform(typeMask);
        return insets.isVisible(typeMaskPlatform);
    }

    @Override
    public void applyRootView(View v) { }

    /**
     * Copy constructor that hands the other instance to the Api31Impl copy path.
     */
    public WindowInsetsCompatImpl30(WindowInsetsCompat host, WindowInsetsCompatImpl30 other) {
        super(host, (Api31Impl)other);
    }
}

/*
 * Static wrappers around Android platform calls. They add a custom fallback font family to a
 * typeface builder, create a WindowInsets.Builder either empty or seeded from existing insets, set
 * five kinds of insets on such a builder, and start a service in the foreground. Two of the
 * methods have empty bodies.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;
import android.view.WindowInsets;

public abstract class ApiCompat {
    public static void addCustomFallback(Typeface.CustomFallbackBuilder builder, FontFamily fontFamily) {
        builder.addCustomFallback(fontFamily);
    }

    public static void noOpCompatA() {
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The new builder starts from the given insets' values instead of from empty.
     */
    public static WindowInsets.Builder newBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void noOpCompatB() {
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void startForegroundCompat(android.app.Service service, int i, Notification notification) {
        // The third argument is the constant 2 on every call, so callers can't choose it through
        // this wrapper.
        service.startForeground(i, notification, 2);
    }
}

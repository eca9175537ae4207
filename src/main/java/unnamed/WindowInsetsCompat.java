/*
 * Wraps window insets in an impl object chosen by the running SDK level, so callers use one type
 * across platform versions. Instances are built from platform WindowInsets, with root-view data
 * added when a view is attached, or copied from another instance. A copy keeps the source's impl
 * kind when the SDK level allows it. Equality and hashing delegate to the impl, and ROOT holds a
 * CONSUMED instance chosen once when the class loads.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {

    /**
     * Set in the static block to the CONSUMED instance that matches the SDK level: one for 34 and
     * up, one for 30 to 33, and the base one otherwise.
     */
    public static WindowInsetsCompat ROOT;
    public final WindowInsetsImpl impl;

    /**
     * A null source gives an instance with the base WindowInsetsImpl and no copied data.
     */
    public WindowInsetsCompat(WindowInsetsCompat source) {
        if (source != null) {
            WindowInsetsImpl clone = source.impl;
            int version = Build.VERSION.SDK_INT;
            // Checks run newest first and need both the SDK level and the source impl's class. For
            // example, on SDK 33 an Api31Impl source fails the first two checks and is copied as
            // Api31Impl, and Api20Impl and Api20BaseImpl need no SDK check.
            if (version >= 35 && clone instanceof Api35Impl) {
                this.impl = new Api35Impl(this, (Api35Impl) clone);
            } else if (version >= 34 && clone instanceof WindowInsetsCompatImpl30) {
                this.impl = new WindowInsetsCompatImpl30(this, (WindowInsetsCompatImpl30) clone);
            } else if (version >= 31 && clone instanceof Api31Impl) {
                this.impl = new Api31Impl(this, (Api31Impl) clone);
            } else if (version >= 30 && clone instanceof Api30Impl) {
                this.impl = new Api30Impl(this, (Api30Impl) clone);
            } else if (version >= 29 && clone instanceof GestureInsetsWindowInsets) {
                this.impl = new GestureInsetsWindowInsets(this, (GestureInsetsWindowInsets) clone);
            } else if (version >= 28 && clone instanceof Api28Impl) {
                this.impl = new Api28Impl(this, (Api28Impl) clone);
            } else if (clone instanceof Api20Impl) {
                this.impl = new Api20Impl(this, (Api20Impl) clone);
            } else if (clone instanceof Api20BaseImpl) {
                this.impl = new Api20BaseImpl(this, (Api20BaseImpl) clone);
            } else {
                // Any other impl class falls back to a fresh base WindowInsetsImpl.
                this.impl = new WindowInsetsImpl(this);
            }
            // Runs for every non-null source once impl is set, including the fallback case.
            clone.copyWindowDataInto(this);
            return;
        }
        this.impl = new WindowInsetsImpl(this);
    }

    /**
     * SDK 34 uses WindowInsetsCompatImpl30, and any level below 28 uses Api20Impl.
     */
    public WindowInsetsCompat(WindowInsets insets) {
        int version = Build.VERSION.SDK_INT;
        if (version >= 35) {
            this.impl = new Api35Impl(this, insets);
        } else if (version >= 34) {
            this.impl = new WindowInsetsCompatImpl30(this, insets);
        } else if (version >= 31) {
            this.impl = new Api31Impl(this, insets);
        } else if (version >= 30) {
            this.impl = new Api30Impl(this, insets);
        } else if (version >= 29) {
            this.impl = new GestureInsetsWindowInsets(this, insets);
        } else if (version >= 28) {
            this.impl = new Api28Impl(this, insets);
        } else {
            this.impl = new Api20Impl(this, insets);
        }
    }

    /**
     * Subtracts each side and clamps the result at 0, so (10, 20, 0, 5) minus (4, 30, 0, 0) gives
     * (6, 0, 0, 5). When no side changes, the same object is returned.
     */
    public static Insets2 subtractInsets(Insets2 insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        return (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom)
                ? insets
                : Insets2.of(newLeft, newTop, newRight, newBottom);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        Objects.requireNonNull(insets);
        WindowInsetsCompat compat = new WindowInsetsCompat(insets);
        // Root data is added only for an attached view, so a null or detached view leaves the
        // insets as built from the platform object.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap map = ViewCompatCache.views;
            WindowInsetsCompat rootCompat = ViewRootCompat.getRootWindowInsets(view);
            WindowInsetsImpl impl = compat.impl;
            // The root insets, root view bounds, root view, refresh and system UI visibility are
            // applied to the new impl in this order.
            impl.setRootWindowInsets(rootCompat);
            View rootView = view.getRootView();
            impl.copyRootViewBounds(rootView);
            impl.setRootView(rootView);
            impl.refreshRootData();
            impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return compat;
    }

    public final WindowInsets toWindowInsets() {
        WindowInsetsImpl impl = this.impl;
        // Only Api20BaseImpl impls hold a platform object, so the base impl from a null copy gives
        // null.
        return impl instanceof Api20BaseImpl ? ((Api20BaseImpl) impl).platformInsets : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat compat = (WindowInsetsCompat) other;
        // Two instances are equal when their impls are equal, which is why hashCode below
        // delegates to the same impl.
        return Objects.equals(impl, compat.impl);
    }

    @Override
    public int hashCode() {
        WindowInsetsImpl impl = this.impl;
        return impl == null ? 0 : impl.hashCode();
    }

    static {
        int version = Build.VERSION.SDK_INT;
        if (version >= 34) {
            ROOT = WindowInsetsCompatImpl30.CONSUMED;
        } else if (version >= 30) {
            ROOT = Api30Impl.CONSUMED;
        } else {
            ROOT = WindowInsetsImpl.CONSUMED;
        }
    }
}

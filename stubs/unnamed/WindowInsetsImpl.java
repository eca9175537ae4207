// Stand-in: AndroidX core's WindowInsetsCompat.Impl under a renamed name: the insets of no platform window (all NONE),
// with the root data a compat copy carries over (the root's insets, view, its bounds and the UI visibility flags).
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class WindowInsetsImpl {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat((WindowInsetsCompat) null);
    public final WindowInsetsCompat host;
    public WindowInsetsCompat rootWindowInsets;
    public View rootView;
    public Rect rootViewBounds;
    public int systemUiVisibility;

    public WindowInsetsImpl(WindowInsetsCompat host) {
        this.host = host;
    }

    public Insets2 getInsets(int typeMask) {
        return Insets2.NONE;
    }

    public Insets2 getInsetsIgnoringVisibility(int typeMask) {
        return Insets2.NONE;
    }

    public boolean isVisible(int typeMask) {
        return false;
    }

    public Insets2 getSystemGestureInsets() {
        return Insets2.NONE;
    }

    public Insets2 getMandatorySystemGestureInsets() {
        return Insets2.NONE;
    }

    public Insets2 getTappableElementInsets() {
        return Insets2.NONE;
    }

    public void setStableInsets(Insets2 insets) {
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void applyRootView(View rootView) {
        setRootView(rootView);
    }

    /** The root view's bounds on screen, kept with these insets. */
    public void copyRootViewBounds(View rootView) {
        if (rootView != null) {
            int[] location = new int[2];
            rootView.getLocationOnScreen(location);
            this.rootViewBounds = new Rect(location[0], location[1], location[0] + rootView.getWidth(), location[1] + rootView.getHeight());
        }
    }

    public void refreshRootData() {
    }

    public void setSystemUiVisibility(int systemUiVisibility) {
        this.systemUiVisibility = systemUiVisibility;
    }

    /** Hands this window's root data to the copy made of it. */
    public void copyWindowDataInto(WindowInsetsCompat other) {
        WindowInsetsImpl impl = other.impl;
        impl.rootWindowInsets = this.rootWindowInsets;
        impl.rootView = this.rootView;
        impl.rootViewBounds = this.rootViewBounds;
        impl.systemUiVisibility = this.systemUiVisibility;
    }
}

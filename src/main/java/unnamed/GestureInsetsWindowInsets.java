/*
 * Window-insets layer that turns the platform's system-gesture, mandatory-gesture and
 * tappable-element insets into Insets2 objects on first request. Each result is then cached in its
 * own field. Both constructors start with all three caches empty. setStableInsets ignores its
 * argument, and inset shrinks the platform insets and wraps the result.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureInsetsWindowInsets extends Api28Impl {
    /**
     * Null until getSystemGestureInsets first runs, then reused on every later call.
     */
    public Insets2 systemGestureInsets;

    public GestureInsetsWindowInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    /**
     * Cached values from the copied instance are not carried over, so the copy computes its own on
     * demand.
     */
    public GestureInsetsWindowInsets(WindowInsetsCompat windowInsetsCompat, GestureInsetsWindowInsets gestureInsetsWindowInsets) {
        super(windowInsetsCompat, gestureInsetsWindowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    /**
     * Intentionally empty: stable insets passed here are discarded.
     */
    @Override
    public void setStableInsets(Insets2 insets) {
    }

    @Override
    public WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        // Wraps the platform's inset result with null as the second argument, so no root view is
        // attached to the new object.
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.inset(i, i2, i3, i4), null);
    }

    public Insets2 mandatorySystemGestureInsets = null;
    public Insets2 tappableElementInsets = null;

    @Override
    public Insets2 getMandatorySystemGestureInsets() {
        // Computed only on the first call. Later calls return the same object without asking the
        // platform again.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Insets2.fromPlatform(platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public Insets2 getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Insets2.fromPlatform(platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public Insets2 getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Insets2.fromPlatform(platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }
}

/*
 * Holds fling constants: ln 0.78 over ln 0.9 (about 2.358), that value minus one, and the platform
 * scroll friction.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final double decelerationRate = (Math.log(0.78d) / Math.log(0.9d));
    public static final double decelerationRateMinusOne = (decelerationRate - 1.0d);
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
}

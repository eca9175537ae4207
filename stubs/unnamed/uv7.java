// Stand-in: AndroidX core's WindowInsetsAnimationCompat.Impl under its short name: an insets animation's types,
// interpolator, duration and current fraction (e sets it).
package unnamed;

import android.view.animation.Interpolator;

public class uv7 {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;

    public uv7(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public void e(float fraction) {
        this.fraction = fraction;
    }
}

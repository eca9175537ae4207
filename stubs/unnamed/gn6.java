// Stand-in: Compose animation's specs under the short name gn6: n0 tween(duration, delay, easing), N infiniteRepeatable
// (spec, repeat mode), j0 snap(); c Material's Card (zi4's); T, Compose UI's observeReads (the stand-in watches no reads, so it runs the block); and a0, the motion preference: Reduced while the system's animator duration scale is 0.
package unnamed;

import android.provider.Settings;

public final class gn6 {
    private gn6() {
    }

    /** snap(): a spec that ends at once. */
    public static AnimationSpecHolder j0() {
        return new AnimationSpecHolder(0);
    }

    /** A tween: its duration and delay in ms (the easing is not kept: the stand-in doesn't animate). */
    public static int[] n0(int duration, int delay, Object easing) {
        return new int[]{duration, delay};
    }

    /** An infinitely repeated spec: the spec it repeats and the repeat mode. */
    public static Object[] N(Object spec, int repeatMode) {
        return new Object[]{spec, repeatMode};
    }

    public static void c(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            Composer composer, int changed, int defaults) {
        zi4.c(modifier, null, shape, content, composer, changed, 0);
    }

    public static void T(ps4 node, kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        block.invoke();
    }

    public static fn3 a0(Composer composer) {
        float scale = Settings.Global.getFloat(composer.context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F);
        return scale == 0.0F ? fn3.Reduced : fn3.Normal;
    }
}

// Stand-ins: AppCompat's tint helpers as AssetStore's tint role reads them: ColorMath.composite (androidx.core's
// ColorUtils.compositeColors), TintHelper.DEFAULT_MODE (SRC_IN), ColorFilters.forColor (a PorterDuff colour filter) and
// DrawableChecks.canSafelyMutate (any drawable may be mutated on the API levels the app runs on).
package unnamed

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

object ColorMath {
    @JvmStatic fun composite(foreground: Int, background: Int): Int =
        androidx.core.graphics.ColorUtils.compositeColors(foreground, background)
}

object TintHelper {
    @JvmField val DEFAULT_MODE: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
}

object ColorFilters {
    @JvmStatic fun forColor(color: Int, mode: PorterDuff.Mode) = PorterDuffColorFilter(color, mode)
}

object DrawableChecks {
    @JvmStatic fun canSafelyMutate(drawable: Drawable): Boolean = true
}

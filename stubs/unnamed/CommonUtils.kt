// Stand-in: Compose UI's Density(context) under a renamed name: the display's pixels per dp and the user's font scale.
package unnamed

import android.content.Context

fun createDisplayScale(context: Context): Density {
    val density = context.resources.displayMetrics.density
    val fontScale = context.resources.configuration.fontScale
    return object : Density {
        override fun getDensity(): Float = density
        override fun getFontScale(): Float = fontScale
    }
}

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

// navigation-compose's composable(route, arguments, content) on NavGraphBuilder, under the name the learning,
// notification and settings graphs call it by (the last argument is the defaults mask).
fun addNavigationRoute(builder: dz4, route: String, arguments: List<*>?, content: Any, mask: Int) {
    builder.composable(route, arguments, content)
}

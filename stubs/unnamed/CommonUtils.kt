// Stand-in: Compose UI's Density(context) under a renamed name: the display's pixels per dp and the user's font scale; the
// file also holds AppScreenContent's offline-mode label (the app's, ScreenLabels) under the name it reads.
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

// The app's check of a downloaded update before it is handed on (TaskContinuation kind 15, SuspendingAction case 7):
// its length and its SHA-256 (lower-case hex) are the manifest's, else the update fails its integrity check.
fun verifyFileChecksum(file: java.io.File, outcome: VerificationOutcome) {
    val digest = java.security.MessageDigest.getInstance("SHA-256")
    var total = 0L
    file.inputStream().use { input ->
        val buffer = ByteArray(65536)
        while (true) {
            val read = input.read(buffer)
            if (read == -1) break
            digest.update(buffer, 0, read)
            total += read
        }
    }
    val hex = digest.digest().joinToString("") { "%02x".format(it.toInt() and 0xff) }
    if (total != outcome.size || hex != outcome.sha256) throw UpdateException("Update integrity check failed")
}

/** AppScreenContent's offline-mode button label (the app's, ScreenLabels). */
@JvmField
val imageModeOfflineContent: m01 = ScreenLabels.label(cn.brisarel.mobile.R.string.image_mode_offline, 1603384553)

/** Compose runtime's traceForGroup as LambdaTask's last kind calls it: the group keys from the root down to the group. */
fun collectPath(reader: GroupReader, group: Int, slot: Int?): ArrayList<Any?> {
    val path = ArrayList<Any?>()
    var current = group
    while (current >= 0) {
        path.add(0, reader.key(current))
        current = reader.parent(current)
    }
    return path
}

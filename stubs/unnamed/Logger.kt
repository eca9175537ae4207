// Stand-in: Kotlin's error/check failure helpers and Android's Log under a renamed name.
package unnamed

import android.util.Log

object Logger {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun report(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun warn(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun unexpected(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unmatchedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnexpected(): Nothing = throw NoWhenBranchMatchedException()
    /** A lookup that found nothing, logged: prefix, name, suffix ("Built-in class kotlin.X is not found"). */
    @JvmStatic fun reportMissing(name: Any?, suffix: String, prefix: String) {
        Log.w("Logger", prefix + name + suffix)
    }
    @JvmStatic fun info(tag: String, message: String) {
        Log.i(tag, message)
    }
}

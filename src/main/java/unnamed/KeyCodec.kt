package unnamed

import java.security.MessageDigest

/** Shows an id in logs without the id itself: the first 8 hex digits of its SHA-256. */
object KeyCodec {
    @JvmStatic
    fun encode(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).take(4).joinToString("") { "%02x".format(it) }
}

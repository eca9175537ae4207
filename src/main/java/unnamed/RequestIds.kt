@file:JvmName("RequestIds")

package unnamed

import java.util.UUID

/**
 * True for a request id in canonical form: a random UUID (version 4, IETF variant) written in
 * lowercase with dashes, so "0f8fad5b-d9cb-469f-a165-70867728950e" passes and its uppercase or
 * undashed spellings (and null) do not.
 */
fun isValidRequestId(value: String?): Boolean {
    if (value == null) return false
    val uuid = try {
        UUID.fromString(value)
    } catch (_: IllegalArgumentException) {
        return false
    }
    return uuid.version() == 4 && uuid.variant() == 2 && uuid.toString() == value
}

/** The legal request calls' check: a request id that isn't canonical is refused before any call. */
object RequestIdChecks {
    @JvmStatic
    fun validate(requestId: String) = require(isValidRequestId(requestId)) { "Invalid request id" }
}

/** A request id as a notification or link carries it, in its canonical lowercase form (checked). */
object RequestIdFormat {
    @JvmStatic
    fun normalize(rawRequestId: String): String =
        rawRequestId.trim().lowercase(java.util.Locale.ROOT).also { RequestIdChecks.validate(it) }
}

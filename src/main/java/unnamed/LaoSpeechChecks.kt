package unnamed

import java.security.MessageDigest
import java.util.Base64

// The Lao speech client's and its wires' id, index and digest checks, under the names they call.
// SharedUtils (still left out) holds the same checks as requireUuidV4, validateHistoryId,
// validateSegmentIndex and sha256Base64Url.

/** A generated id: a random UUID in canonical lowercase form. */
fun validateUuidField(value: String, label: String) {
    require(value.isValidUuid()) { "Invalid $label" }
}

fun String.requireGeneratedId(label: String) = validateUuidField(this, label)

/** A history id: 1 to 128 characters, no surrounding whitespace and no control characters. */
fun validateHistoryId(historyId: String) {
    require(historyId.length in 1..128 && historyId.trim() == historyId && historyId.none { it < ' ' || it == '\u007f' }) {
        "Invalid Lao history id"
    }
}

fun String.requireHistoryId() = validateHistoryId(this)

/** A segment index from 0 to 999; none (null) passes. */
fun Int?.requireOrdinal() {
    require(this == null || this in 0..999) { "Invalid Lao segment index" }
}

/** SHA-256 in URL-safe Base64 without padding (43 characters). */
fun sha256UrlSafeHash(data: ByteArray): String =
    Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(data))

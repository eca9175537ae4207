package unnamed

import java.util.UUID

/** A request id goes out only as a canonical (lowercase) UUID. */
object RequestIdValidator {
    fun validate(requestId: String) {
        require(runCatching { UUID.fromString(requestId).toString() }.getOrNull() == requestId) { "Invalid request id" }
    }
}

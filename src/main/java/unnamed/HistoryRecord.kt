package unnamed

import java.time.Instant

/** One row of the history list, checked and normalized from its wire form. */
data class HistoryRecord(
    val id: String,
    val kind: HistoryTaskKind,
    val summary: String,
    val preview: String,
    val createdAt: Instant,
    val expiresAt: Instant,
)

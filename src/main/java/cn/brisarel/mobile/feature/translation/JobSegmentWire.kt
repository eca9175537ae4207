/*
 * Converts one JSON job segment into a LaoSpeechJobSegment, or logs and returns null when its
 * index, state or metadata breaks the rules. Only ready segments may carry size, duration, digest
 * and ticket, and ready segments must carry all but the ticket; every other state must leave all
 * four null.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.LaoSpeechJobSegment
import unnamed.SegmentState as LaoSpeechSegmentState
import unnamed.Log2

@JsonClass(generateAdapter = false)
internal data class JobSegmentWire(
    val index: Int,
    val state: String,
    @param:Json(name = "byte_length") val byteLength: Int?,
    @param:Json(name = "duration_ms") val durationMillis: Long?,
    val sha256: String?,
    @param:Json(name = "download_ticket") val downloadTicket: String?,
) {
    /**
     * The segment is rejected unless its index equals the caller's expected position and lies in 0
     * to 999, so index 1000 fails even when it was expected.
     */
    fun toDomain(expectedIndex: Int): LaoSpeechJobSegment? {
        if (index != expectedIndex || index !in 0 until 1_000) {
            Log2.d("Invalid job segment index")
            return null
        }
        // Matching is exact and case-sensitive, so "Ready" takes the else branch and yields null.
        val segmentState = when (state) {
            "pending" -> LaoSpeechSegmentState.PENDING
            "generating" -> LaoSpeechSegmentState.GENERATING
            "ready" -> LaoSpeechSegmentState.READY
            "failed" -> LaoSpeechSegmentState.FAILED
            "expired" -> LaoSpeechSegmentState.EXPIRED
            "revoked" -> LaoSpeechSegmentState.REVOKED
            "unknown" -> LaoSpeechSegmentState.UNKNOWN
            else -> {
                Log2.d("Unsupported Lao segment state")
                return null
            }
        }
        if (segmentState == LaoSpeechSegmentState.READY) {
            // A null length or duration is not in the range and fails; the limits are 1 to
            // 8,388,608 bytes and 1 to 900,000 ms.
            if (byteLength !in 1..8 * 1024 * 1024) {
                Log2.d("Invalid ready segment metadata")
                return null
            }
            if (durationMillis !in 1..(15 * 60 * 1_000).toLong()) {
                Log2.d("Invalid ready segment metadata")
                return null
            }
            val hash = sha256
            // The digest is required, but the ticket may be null and is only checked against its
            // pattern when present.
            if (hash == null || !LaoSpeechClient.digestPattern.matches(hash)) {
                Log2.d("Invalid ready segment digest")
                return null
            }
            val ticket = downloadTicket
            if (ticket != null && !LaoSpeechClient.ticketPattern.matches(ticket)) {
                Log2.d("Invalid ready segment ticket")
                return null
            }
        } else if (byteLength != null || durationMillis != null || sha256 != null || downloadTicket != null) {
            Log2.d("Non-ready segment exposes download metadata")
            return null
        }
        return LaoSpeechJobSegment(index, segmentState, byteLength, durationMillis, sha256, downloadTicket)
    }
}

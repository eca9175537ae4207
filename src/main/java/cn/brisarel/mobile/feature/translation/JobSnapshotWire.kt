package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant
import unnamed.Log2 as Log
import unnamed.SegmentState
import unnamed.validateHistoryId
import unnamed.validateUuidField
import unnamed.SpeechJobSnapshot
import unnamed.SpeechJobState as JobState

@JsonClass(generateAdapter = false)
internal data class JobSnapshotWire(
    @param:Json(name = "job_id") val jobId: String,
    @param:Json(name = "account_scope_id") val accountScopeId: String,
    @param:Json(name = "request_id") val requestId: String?,
    @param:Json(name = "history_id") val historyId: String?,
    @param:Json(name = "history_expires_at") val historyExpiresAt: String?,
    val state: String,
    @param:Json(name = "segment_count") val segmentCount: Int,
    @param:Json(name = "ready_segment_count") val readySegmentCount: Int,
    val segments: List<JobSegmentWire>,
    @param:Json(name = "server_expires_at") val serverExpiresAt: String,
) {
    private fun validatedHistoryExpiry(): Instant? {
        // The id and the expiry must be both present or both absent; for example, an id with no
        // expiry gives null.
        if ((historyId == null) != (historyExpiresAt == null)) {
            Log.debug("Incomplete Lao history linkage")
            return null
        }
        val id = historyId ?: return null
        validateHistoryId(id)
        // requireNotNull cannot fail here, because the pairing check above guarantees an expiry
        // once an id exists; unparseable text yields null.
        return runCatching { Instant.parse(requireNotNull(historyExpiresAt)) }
            .getOrElse {
                Log.debug("Invalid Lao history expiry")
                return null
            }
    }

    fun toDomain(): SpeechJobSnapshot? {
        validateUuidField(jobId, "job id")
        requestId?.let { validateUuidField(it, "request id") }
        val validatedHistoryExpiry = validatedHistoryExpiry()
        // The account scope must be a URL-safe token, as for a capability.
        if (!AccountScopeValidator.isValid(accountScopeId)) {
            Log.debug("Invalid account scope")
            return null
        }
        val parsedState =
            when (state) {
                "queued" -> JobState.QUEUED
                "generating" -> JobState.GENERATING
                "partially_ready" -> JobState.PARTIALLY_READY
                "ready" -> JobState.READY
                "acknowledged" -> JobState.ACKNOWLEDGED
                "expired" -> JobState.EXPIRED
                "revoked" -> JobState.REVOKED
                "failed" -> JobState.FAILED
                else -> {
                    Log.debug("Unsupported Lao job state")
                    return null
                }
            }
        // The allowed ranges are 1 to 1000 segments and 0 up to segmentCount ready; for example, 3
        // segments with 4 ready is rejected.
        if (segmentCount !in 1..1000 || readySegmentCount !in 0..segmentCount) {
            Log.debug("Invalid Lao speech counts")
            return null
        }
        if (segments.size != segmentCount) {
            Log.debug("Mismatched Lao segment count")
            return null
        }
        // Each segment receives its list position; one inconsistent segment rejects the snapshot.
        val parsedSegments = segments.mapIndexed { index, segment -> segment.toDomain(index) ?: return null }
        val parsedReadyCount = parsedSegments.count { it.state == SegmentState.READY }
        // Expired and revoked jobs are exempt from matching ready counts; for example, 3 segments
        // with 2 READY but readySegmentCount 3 rejects a generating job.
        if (
            parsedState !in setOf(JobState.EXPIRED, JobState.REVOKED) &&
            parsedReadyCount != readySegmentCount
        ) {
            Log.debug("Mismatched Lao ready count")
            return null
        }
        // A ready or acknowledged job must report every segment ready, such as 5 of 5.
        if (
            parsedState in setOf(JobState.READY, JobState.ACKNOWLEDGED) &&
            readySegmentCount != segmentCount
        ) {
            Log.debug("Incomplete Lao ready job")
            return null
        }
        val parsedServerExpiry =
            runCatching { Instant.parse(serverExpiresAt) }
                .getOrElse {
                    Log.debug("Invalid Lao job expiry")
                    return null
                }
        // The server expiry may equal the history expiry but not pass it; with no valid history
        // linkage this bound is skipped.
        if (validatedHistoryExpiry != null && parsedServerExpiry.isAfter(validatedHistoryExpiry)) {
            Log.debug("Lao job exceeds history expiry")
            return null
        }
        return SpeechJobSnapshot(
            jobId, accountScopeId, requestId, parsedState, segmentCount, readySegmentCount,
            ArrayList(parsedSegments), parsedServerExpiry, historyId, validatedHistoryExpiry,
        )
    }
}

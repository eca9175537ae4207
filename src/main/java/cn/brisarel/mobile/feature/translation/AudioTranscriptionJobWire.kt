package cn.brisarel.mobile.feature.translation

import java.util.UUID
import unnamed.AudioSpeechUsage
import unnamed.JobStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TranscriptResult
import unnamed.Log2 as WireLog

@JsonClass(generateAdapter = false)
internal data class AudioTranscriptionJobWire(
    @param:Json(name = "job_id") val jobId: String,
    val status: String,
    @param:Json(name = "processing_stage") val processingStage: String? = null,
    val transcript: String?,
    @param:Json(name = "detected_language") val detectedLanguage: String?,
    val confidence: Double?,
    val warning: String?,
    @param:Json(name = "duration_ms") val durationMillis: Long?,
    val usage: AudioSpeechUsageWire? = null,
    @param:Json(name = "provider_id") val providerId: String? = null,
    @param:Json(name = "model_id") val modelId: String? = null,
    val error: AudioJobErrorWire? = null,
) {
    fun toDomain(): TranscriptResult? {
        val safeJobId = jobId.canonicalUuid()
        val safeStatus = status.toStatus()
        val safeTranscript = transcript?.takeIf {
            it.isNotEmpty() && it.length <= MAX_TRANSCRIPT_CHARS && !it.contains('\u0000')
        } ?: transcript?.let {
            WireLog.debug("Invalid audio transcript")
            return null
        }
        // Transcript presence must match status: COMPLETED needs text, and every other status,
        // including an unrecognized one mapped to null, must carry none.
        if (safeStatus == JobStatus.COMPLETED && safeTranscript == null) {
            WireLog.debug("Completed audio transcription is missing text")
            return null
        }
        if (safeStatus != JobStatus.COMPLETED && safeTranscript != null) {
            WireLog.debug("Incomplete audio transcription contains text")
            return null
        }
        // Only these two language tags are kept; any other present value rejects the whole result.
        val safeLanguage = detectedLanguage?.takeIf { it == "zh-CN" || it == "lo-LA" }
            ?: detectedLanguage?.let {
                WireLog.debug("Invalid detected audio language")
                return null
            }
        val safeConfidence = confidence?.takeIf {
            // Confidence must be a finite value from 0 to 1, so 1.2 or NaN yields null for the
            // result.
            it.isFinite() && it in 0.0..1.0
        } ?: confidence?.let {
            WireLog.debug("Invalid audio confidence")
            return null
        }
        // Duration may be 0 to 600_000 ms inclusive; 600_001 or a negative value rejects the
        // result.
        val safeDuration = durationMillis?.takeIf { it in 0L..600_000L } ?: durationMillis?.let {
            WireLog.debug("Invalid audio duration")
            return null
        }
        // Unlike other fields, an unlisted warning becomes null without rejecting the result.
        val safeWarning = warning?.takeIf { it in SAFE_WARNINGS }
        // Missing or invalid usage becomes unknown allowances with limitsApply set to true.
        val safeUsage = usage?.toDomain() ?: AudioSpeechUsage(
            null,
            null,
            null,
            null,
            true,
        )
        return TranscriptResult(
            jobId = safeJobId,
            status = safeStatus,
            transcript = safeTranscript,
            detectedLanguage = safeLanguage,
            confidence = safeConfidence,
            warning = safeWarning,
            durationMillis = safeDuration,
            usage = safeUsage,
        )
    }

    // Accepts only ids that are already in canonical UUID form.
    private fun String.canonicalUuid(): String? = runCatching {
        // runCatching turns parse failures into null, and the comparison then rejects ids whose
        // re-serialized form differs, such as uppercase hex.
        UUID.fromString(this).toString()
    }.getOrNull()?.takeIf { it == this } ?: null.also {
        WireLog.debug("Invalid audio transcription job id")
    }

    private fun String.toStatus(): JobStatus? = when (this) {
        "queued" -> JobStatus.QUEUED
        "running" -> JobStatus.RUNNING
        "completed" -> JobStatus.COMPLETED
        "failed" -> JobStatus.FAILED
        "cancelled" -> JobStatus.CANCELLED
        else -> null.also {
            WireLog.debug("Unsupported audio transcription status")
        }
    }

    private companion object {
        /**
         * Length limit counted in UTF-16 chars, as String.length measures.
         */
        const val MAX_TRANSCRIPT_CHARS = 200_000

        // Only these server warnings are passed on to the domain model.
        val SAFE_WARNINGS = setOf(
            "识别结果可能需要人工核对。",
            "语音识别未完成，请重试。",
            "语音识别任务已取消。",
        )
    }
}

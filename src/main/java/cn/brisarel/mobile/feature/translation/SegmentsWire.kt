package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * Wraps a list of segments with the "segmenter_version" string; "request_id" and "history_id" are
 * nullable, and historyId defaults to null when the constructor omits it.
 */
@JsonModel(generateAdapter = false)
internal data class SegmentsWire(
    @JsonName(name = "request_id") val requestId: String?,
    @JsonName(name = "segmenter_version") val segmenterVersion: String,
    val segments: List<CanonicalSegmentWire>,
    @JsonName(name = "history_id") val historyId: String? = null,
)

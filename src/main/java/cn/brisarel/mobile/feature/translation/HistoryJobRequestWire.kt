/*
 * Request body naming a history entry, and optionally one segment of it, since segmentIndex may be
 * null.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class HistoryJobRequestWire(
    @Json(name = "history_id") val historyId: String,
    @Json(name = "segment_index") val segmentIndex: Int?
)

/*
 * Moshi wire shape holding a request id and an optional segment index, read from snake_case JSON
 * keys.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class JobRequestWire(
    @param:Json(name = "request_id") val requestId: String,
    @param:Json(name = "segment_index") val segmentIndex: Int?,
)

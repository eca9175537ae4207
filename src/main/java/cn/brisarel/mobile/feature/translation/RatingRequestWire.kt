/*
 * Carries a rating for a request under the JSON keys "request_id", "source_text" and "rating", all
 * non-nullable strings.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = false)
internal data class RatingRequestWire(
    @JsonName(name = "request_id") val requestId: String,
    @JsonName(name = "source_text") val sourceText: String,
    val rating: String,
)

/*
 * Pairs a request id and its source text with a revised translation, under the keys "request_id",
 * "source_text" and "revised_translation"; all are non-null.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = false)
internal data class RevisionRequestWire(
    @JsonName(name = "request_id") val requestId: String,
    @JsonName(name = "source_text") val sourceText: String,
    @JsonName(name = "revised_translation") val revisedTranslation: String,
)

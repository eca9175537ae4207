/*
 * Carries a request id, text and mode, all required; tier is nullable and defaults to null when
 * not given.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = false)
internal data class TranslationRequestWire(
    @JsonName(name = "request_id") val requestId: String,
    val text: String,
    val mode: String,
    val tier: String? = null,
)

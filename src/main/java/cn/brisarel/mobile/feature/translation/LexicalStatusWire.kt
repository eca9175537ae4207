/*
 * Models a status payload whose "request_id" key may be null, with a state string and a retryable
 * flag.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = false)
data class LexicalStatusWire(
    @JsonName(name = "request_id") val requestId: String?,
    val state: String,
    val retryable: Boolean,
)

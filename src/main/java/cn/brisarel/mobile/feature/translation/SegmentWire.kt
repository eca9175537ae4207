/*
 * Holds one translated segment, tied to its source position by the integer "source_index" key
 * alongside "translated_text".
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = false)
internal data class SegmentWire(
    @JsonName(name = "source_index") val sourceIndex: Int,
    @JsonName(name = "translated_text") val translatedText: String,
)

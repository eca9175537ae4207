/*
 * Describes a term pairing by kind and label, mapping the "source_term" and "translated_term"
 * keys; all four fields are non-null strings.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = false)
internal data class SourceWire(
    val kind: String,
    val label: String,
    @JsonName(name = "source_term") val sourceTerm: String,
    @JsonName(name = "translated_term") val translatedTerm: String,
)

/*
 * Pairs a source term with its translation under the "source_term" and "translated_term" keys,
 * both non-null.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = false)
internal data class TermMatchWire(
    @JsonName(name = "source_term") val sourceTerm: String,
    @JsonName(name = "translated_term") val translatedTerm: String,
)

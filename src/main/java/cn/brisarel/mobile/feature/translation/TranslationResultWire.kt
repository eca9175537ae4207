/*
 * Holds the translation result nested inside a task response; only translationText lacks a
 * default, and the other fields fall back to null or empty lists.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class TranslationResultWire(
    val direction: String? = null,
    @param:Json(name = "translation_text") val translationText: String,
    val segments: List<SegmentWire> = emptyList(),
    @param:Json(name = "term_matches") val termMatches: List<TermMatchWire> = emptyList(),
    val sources: List<SourceWire> = emptyList(),
    val warnings: List<String> = emptyList(),
    @param:Json(name = "copy_text") val copyText: String? = null,
)

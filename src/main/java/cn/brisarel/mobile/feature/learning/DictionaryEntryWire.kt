/*
 * Models one item in a search response's items list, a short form of a dictionary entry keyed by
 * entry_id.
 */
package cn.brisarel.mobile.feature.learning

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Declared defaults let an item leave out parts_of_speech, primary_sense and richness_status,
 * which then become an empty list, null and "basic".
 */
@JsonClass(generateAdapter = false)
internal data class DictionaryEntryWire(
    @Json(name = "entry_id") val entryId: Long,
    val chinese: String,
    val lao: String,
    @Json(name = "parts_of_speech") val partsOfSpeech: List<PartOfSpeechWire> = emptyList(),
    @Json(name = "primary_sense") val primarySense: PrimarySenseWire? = null,
    @Json(name = "richness_status") val richnessStatus: String = "basic",
)

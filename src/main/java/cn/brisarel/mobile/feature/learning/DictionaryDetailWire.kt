/*
 * Models the full JSON body for one dictionary entry: the same summary fields as a search item,
 * plus lemma, variants, senses and the ai_references list.
 */
package cn.brisarel.mobile.feature.learning

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike DictionaryEntryWire, no field has a default, so parts_of_speech, richness_status and all
 * three lists must be sent; only primary_sense may be null.
 */
@JsonClass(generateAdapter = false)
internal data class DictionaryDetailWire(
    @Json(name = "entry_id") val entryId: Long,
    val chinese: String,
    val lao: String,
    @Json(name = "parts_of_speech") val partsOfSpeech: List<PartOfSpeechWire>,
    @Json(name = "primary_sense") val primarySense: PrimarySenseWire?,
    @Json(name = "richness_status") val richnessStatus: String,
    val lemma: String,
    val variants: List<String>,
    val senses: List<DictionarySenseWire>,
    @Json(name = "ai_references") val aiReferences: List<DictionaryAiReferenceWire>,
)

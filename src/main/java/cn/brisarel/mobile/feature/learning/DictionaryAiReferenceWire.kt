/*
 * Describes one reference item from the ai_references JSON array of a dictionary detail response;
 * @Json maps each snake_case key onto its camelCase property.
 */
package cn.brisarel.mobile.feature.learning

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is non-nullable with no default, so parsing needs each key, including trust and
 * warning, to be present with a non-null value.
 */
@JsonClass(generateAdapter = false)
internal data class DictionaryAiReferenceWire(
    val lemma: String,
    @Json(name = "part_of_speech") val partOfSpeech: PartOfSpeechWire,
    @Json(name = "chinese_gloss") val chineseGloss: String,
    @Json(name = "usage_note") val usageNote: String,
    val examples: List<DictionaryExampleWire>,
    val trust: String,
    val warning: String,
)

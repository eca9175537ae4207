/*
 * Holds one dictionary sense read from JSON, mapping snake_case keys onto properties and nesting a
 * part-of-speech object and example records.
 */
package cn.brisarel.mobile.feature.learning

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

/**
 * Only trust and examples have no name annotation, so their JSON keys match the property names
 * exactly.
 */
@qc3(generateAdapter = false)
internal data class DictionarySenseWire(
    @lc3(name = "sense_id") val senseId: String,
    @lc3(name = "part_of_speech") val partOfSpeech: PartOfSpeechWire,
    @lc3(name = "chinese_gloss") val chineseGloss: String,
    @lc3(name = "usage_note") val usageNote: String,
    @lc3(name = "grammar_note") val grammarNote: String,
    @lc3(name = "register_code") val registerCode: String,
    @lc3(name = "domain_code") val domainCode: String,
    val trust: String,
    val examples: List<DictionaryExampleWire>,
)

/*
 * A shorter sense record with only id, part of speech, gloss and trust, reading the same JSON keys
 * as DictionarySenseWire.
 */
package cn.brisarel.mobile.feature.learning

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class PrimarySenseWire(
    @lc3(name = "sense_id") val senseId: String,
    @lc3(name = "part_of_speech") val partOfSpeech: PartOfSpeechWire,
    @lc3(name = "chinese_gloss") val chineseGloss: String,
    val trust: String,
)

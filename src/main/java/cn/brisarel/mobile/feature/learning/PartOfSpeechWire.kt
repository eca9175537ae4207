/*
 * Carries a part-of-speech code and label, nested inside both sense records.
 */
package cn.brisarel.mobile.feature.learning

import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class PartOfSpeechWire(
    val code: String,
    val label: String,
)

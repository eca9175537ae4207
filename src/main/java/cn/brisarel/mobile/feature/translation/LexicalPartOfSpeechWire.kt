/*
 * Holds a part-of-speech code and label, decoded under keys of the same names.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class LexicalPartOfSpeechWire(val code: String, val label: String)

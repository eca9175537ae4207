/*
 * Wraps the word_analysis status payload together with an operation_id that defaults to null.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
data class LexicalStatusEnvelopeWire(
    @lc3(name = "word_analysis") val wordAnalysis: LexicalStatusWire,
    @lc3(name = "operation_id") val operationId: String? = null,
)

/*
 * Wraps one word analysis payload together with an optional operation id, which is declared with a
 * default of null.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class LexicalAnnotatedEnvelopeWire(
    @param:Json(name = "word_analysis") val wordAnalysis: LexicalAnnotatedWire,
    @param:Json(name = "operation_id") val operationId: String? = null,
)

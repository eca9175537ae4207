/*
 * Describes the old flat legal result. Every field is optional and defaults to null, so any subset
 * of these keys decodes.
 */
package cn.brisarel.mobile.feature.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class LegacyLegalResultWire(
    @param:Json(name = "question_summary") val questionSummary: String? = null,
    val conclusion: String? = null,
    @param:Json(name = "final_answer") val finalAnswer: String? = null,
    val warning: String? = null,
    @param:Json(name = "copy_text") val copyText: String? = null,
)

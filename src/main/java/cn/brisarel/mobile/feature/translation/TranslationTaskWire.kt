/*
 * Holds a translation task response, where requestId, requestState and tier have no defaults and
 * every other field is optional. remainingTrials appears both here and inside UsageWire, and the
 * result is nested as a TranslationResultWire.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class TranslationTaskWire(
    @param:Json(name = "request_id") val requestId: String,
    @param:Json(name = "request_state") val requestState: String,
    val tier: TierWire,
    val usage: UsageWire? = null,
    @param:Json(name = "remaining_trials") val remainingTrials: Int? = null,
    val result: TranslationResultWire? = null,
    @param:Json(name = "word_analysis") val wordAnalysis: LexicalStatusWire? = null,
    @param:Json(name = "elapsed_ms") val elapsedMs: Long? = null,
    @param:Json(name = "history_saved") val historySaved: Boolean? = null,
    @param:Json(name = "history_id") val historyId: String? = null,
)

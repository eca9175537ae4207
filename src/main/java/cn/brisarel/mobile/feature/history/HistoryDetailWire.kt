/*
 * Holds one full history entry: the fields HistorySummaryWire also has, plus nested content in
 * place of a preview string.
 */
package cn.brisarel.mobile.feature.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Timestamps stay raw strings, and nothing here parses them.
 */
@JsonClass(generateAdapter = false)
internal data class HistoryDetailWire(
    val id: String,
    @Json(name = "task_kind") val taskKind: String,
    @Json(name = "display_summary") val displaySummary: String,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "expires_at") val expiresAt: String,
    val content: HistoryContentWire,
)

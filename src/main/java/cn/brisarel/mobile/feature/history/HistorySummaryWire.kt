/*
 * Holds one HistoryPageWire list item, with a content_preview string where HistoryDetailWire has
 * full content.
 */
package cn.brisarel.mobile.feature.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No field here has a default or a nullable type.
 */
@JsonClass(generateAdapter = false)
internal data class HistorySummaryWire(
    val id: String,
    @Json(name = "task_kind") val taskKind: String,
    @Json(name = "display_summary") val displaySummary: String,
    @Json(name = "content_preview") val contentPreview: String,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "expires_at") val expiresAt: String,
)

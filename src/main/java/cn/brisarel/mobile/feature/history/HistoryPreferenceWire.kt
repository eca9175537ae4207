/*
 * Carries history preference JSON: the save_history and retention_days settings plus an available
 * flag.
 */
package cn.brisarel.mobile.feature.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class HistoryPreferenceWire(
    @Json(name = "save_history") val saveHistory: Boolean,
    @Json(name = "retention_days") val retentionDays: Int,
    val available: Boolean,
)

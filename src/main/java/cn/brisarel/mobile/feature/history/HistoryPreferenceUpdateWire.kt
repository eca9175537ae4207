/*
 * Carries the save_history and retention_days keys, the same as HistoryPreferenceWire but without
 * its available flag.
 */
package cn.brisarel.mobile.feature.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class HistoryPreferenceUpdateWire(
    @Json(name = "save_history") val saveHistory: Boolean,
    @Json(name = "retention_days") val retentionDays: Int,
)

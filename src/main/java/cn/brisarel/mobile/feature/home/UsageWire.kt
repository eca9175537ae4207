/*
 * Holds decoded usage: remaining trials and remaining speech milliseconds per day and month, each
 * nullable, beside flags for unlimited or paused trials and whether speech limits apply.
 */
package cn.brisarel.mobile.feature.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class UsageWire(
    @Json(name = "remaining_trials") val remainingTrials: Int?,
    @Json(name = "trials_unlimited") val trialsUnlimited: Boolean,
    @Json(name = "trials_paused") val trialsPaused: Boolean,
    @Json(name = "speech_day_remaining_ms") val speechDayRemainingMillis: Int?,
    @Json(name = "speech_month_remaining_ms") val speechMonthRemainingMillis: Int?,
    @Json(name = "speech_limits_apply") val speechLimitsApply: Boolean,
)

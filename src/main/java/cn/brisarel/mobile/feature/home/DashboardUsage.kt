/*
 * Nullable remaining trials and day and month speech milliseconds, with flags for unlimited or
 * paused trials and for whether speech limits apply.
 */
package cn.brisarel.mobile.feature.home

data class DashboardUsage(
    val remainingTrials: Int?,
    val trialsUnlimited: Boolean,
    val trialsPaused: Boolean,
    val speechDayRemainingMillis: Int?,
    val speechMonthRemainingMillis: Int?,
    val speechLimitsApply: Boolean,
)

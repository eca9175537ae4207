/*
 * Pairs dashboard data with the epoch-millisecond time it was fetched.
 */
package cn.brisarel.mobile.feature.home

internal data class DashboardSnapshot(
    val fetchedAtEpochMillis: Long,
    val data: DashboardData,
)

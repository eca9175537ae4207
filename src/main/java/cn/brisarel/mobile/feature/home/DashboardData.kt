package cn.brisarel.mobile.feature.home

/**
 * membership may be null while membershipUnavailable is a separate flag, so callers check both.
 */
internal data class DashboardData(
    val bootstrap: DashboardBootstrap,
    val membership: DashboardMembership?,
    val membershipUnavailable: Boolean,
)

package cn.brisarel.mobile.feature.home

/**
 * membership may be null while membershipUnavailable is a separate flag, so callers check both.
 */
internal data class DashboardData(
    val bootstrap: DashboardBootstrap,
    val membership: DashboardMembership?,
    val membershipUnavailable: Boolean,
) {
    companion object {
        /** The Compose compiler's stability flags of the class, which composables pass on (0: stable). */
        @JvmField
        val `$stable`: Int = 0
    }
}

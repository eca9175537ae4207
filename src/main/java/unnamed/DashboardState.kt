package unnamed

import cn.brisarel.mobile.feature.home.DashboardData

/**
 * What the home dashboard shows: loading, signed out, an error (its safe code), or the loaded data
 * with an optional safe message beside it (a refresh that failed while data stayed visible).
 */
internal sealed interface DashboardState

internal object DashboardLoading : DashboardState

internal object DashboardSignedOut : DashboardState

internal data class DashboardError(@JvmField val message: String) : DashboardState

internal data class DashboardLoaded(@JvmField val data: DashboardData, @JvmField val safeMessage: String?) : DashboardState

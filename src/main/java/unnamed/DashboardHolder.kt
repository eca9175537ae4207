package unnamed

import cn.brisarel.mobile.feature.home.DashboardData
import cn.brisarel.mobile.feature.home.DashboardRepository

/**
 * The home dashboard's source as the graph hands it to its view model: the bootstrap, then the membership, whose
 * failure leaves it out (the dashboard then says so) unless the call was cancelled or the session is gone. The loading
 * is ProxyHolder's (kind 7 over the repository, as the first commit's graph built it).
 */
internal class DashboardHolder(repository: DashboardRepository) : DashboardSource {
    private val holder = ProxyHolder(7, repository)

    override suspend fun fetchDashboard(): DashboardData = holder.loadDashboard()
}

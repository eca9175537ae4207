package unnamed

import cn.brisarel.mobile.feature.home.DashboardData
import cn.brisarel.mobile.feature.home.DashboardMembership
import cn.brisarel.mobile.feature.home.DashboardRepository
import java.util.concurrent.CancellationException

/**
 * The home dashboard's source as the graph hands it to its view model: the bootstrap, then the membership, whose
 * failure leaves it out (the dashboard then says so) unless the call was cancelled or the session is gone.
 */
internal class DashboardHolder(private val repository: DashboardRepository) : DashboardSource {
    override suspend fun fetchDashboard(): DashboardData {
        val bootstrap = repository.loadBootstrap()
        var membership: DashboardMembership? = null
        try {
            membership = repository.loadMembership()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is ApiException && e.error == SessionError) throw e
        }
        return DashboardData(bootstrap, membership, membership == null)
    }
}

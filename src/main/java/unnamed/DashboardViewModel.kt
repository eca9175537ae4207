package unnamed

import cn.brisarel.mobile.feature.home.DashboardData
import cn.brisarel.mobile.feature.home.DashboardSnapshot
import cn.brisarel.mobile.feature.home.DashboardSnapshotStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Where the dashboard comes from: the server's bootstrap and membership calls. */
internal fun interface DashboardSource {
    suspend fun fetchDashboard(): DashboardData
}

/**
 * The home dashboard of the signed-in user (runDashboardLoad): plan, quotas, trials, tier options
 * and offline OCR, shown at once from the user's snapshot on a forced refresh and then from the
 * server. Only the latest request may write its result.
 */
internal class DashboardViewModel(
    val repository: DashboardSource,
    private val scope: CoroutineScope,
    val snapshotStore: DashboardSnapshotStore,
) {
    val uiState = MutableStateFlow<DashboardState>(DashboardLoading)

    /** The state as the tab host (DashboardContent, whose DashboardUiState this view model is) collects it. */
    @JvmField
    val dataFlow: a36 = StateView(uiState)

    /** Whether the dashboard last loaded belonged to the user of the current request. */
    var accountVerified = false

    val clock = EpochClock

    /** The user of the latest request (null when signed out), whose dashboard a refresher loads again. */
    var requestScope: String? = null
        private set
    private var requestVersion = 0L
    private var job: Job? = null

    /** Loads the dashboard of userId (null when signed out of the scope), superseding any load under way. */
    fun refresh(forceRefresh: Boolean, userId: String?) {
        val version = ++requestVersion
        if (userId != requestScope) accountVerified = false
        requestScope = userId
        job?.cancel()
        job = scope.launch { runDashboardLoad(forceRefresh, userId, version) }
    }

    fun isCurrentRequest(scope: String?, version: Long) = scope == requestScope && version == requestVersion

    internal suspend fun saveSnapshot(scope: String, snapshot: DashboardSnapshot) {
        try {
            snapshotStore.write(scope, snapshot)
        } catch (e: CancellationException) {
            throw e
        } catch (ignored: Exception) {
        }
    }

    suspend fun clearSnapshot(scope: String) = snapshotStore.clearSnapshotQuietly(scope)

    object EpochClock {
        fun now(): Long = System.currentTimeMillis()
    }
}

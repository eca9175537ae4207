/*
 * Tests DashboardViewModel's caching and error handling with a replaceable loader and a snapshot
 * store backed by TestBackend's blobs. Each refresh launches work on an Unconfined scope, and the
 * helper joins every child job so state and store are settled before checking. One test walks a
 * cache hit for u1, a load that returns another user, and an expired session. It checks the UI
 * state and the stored snapshots after each step.
 */
package cn.brisarel.mobile.feature.home

import android.app.Application
import cn.brisarel.mobile.core.model.UserTaskKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiException
import unnamed.DashboardError
import unnamed.DashboardLoaded
import unnamed.DashboardSignedOut
import unnamed.DashboardViewModel
import unnamed.SessionError
import unnamed.TestBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardViewModelTest {
    /**
     * Only the user id and trial count vary. Two results with the same arguments are equal, which
     * lets the test compare states and snapshots by value.
     */
    private fun data(userId: String, trials: Int) = DashboardData(
        DashboardBootstrap(
            DashboardAccount(userId, "$userId@example.org", true),
            DashboardUsage(trials, false, false, null, null, true),
            mapOf(UserTaskKind.DAILY_TRANSLATION to true),
        ),
        null,
        false,
    )

    // The start's encrypted blob store (brisarel_encrypted_blobs), on the key store stand-in.
    private val store = DashboardSnapshotStore(TestBackend.blobs())
    /**
     * The view model calls this loader on each refresh. Reassigning next changes what the
     * following refresh receives.
     */
    private var next: () -> DashboardData = { data("u1", 3) }
    /**
     * Unconfined starts launched work on the calling thread. SupervisorJob keeps one failed child
     * from cancelling the scope for later refreshes.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined + SupervisorJob())
    private val viewModel = DashboardViewModel({ next() }, scope, store)

    /**
     * Joining every child of the scope's Job waits for all launched loads. Without this the
     * assertions could read the state before a load finished.
     */
    private suspend fun refresh(force: Boolean, userId: String) {
        viewModel.refresh(force, userId)
        scope.coroutineContext[Job]!!.children.forEach { it.join() }
    }

    @Test
    fun theDashboardIsCachedPerUserAndDroppedOnAnotherAccountOrAnExpiredSession() = runBlocking {
        // The first refresh stores the snapshot under u1 only, so u2 has nothing stored.
        refresh(false, "u1")
        assertEquals(DashboardLoaded(data("u1", 3), null), viewModel.uiState.value)
        assertEquals(data("u1", 3), store.read("u1")!!.data)
        assertNull(store.read("u2"))

        next = { data("u2", 1) }
        // A forced refresh for u1 that receives u2's data ends in dashboard_account_mismatch and
        // deletes u1's snapshot.
        refresh(true, "u1")
        assertEquals(DashboardError("dashboard_account_mismatch"), viewModel.uiState.value)
        assertNull(store.read("u1"))

        next = { data("u1", 2) }
        // A fresh u1 load first restores a snapshot. The forced refresh that then throws
        // SessionError must turn the state to DashboardSignedOut and delete that snapshot again.
        refresh(false, "u1")
        next = { throw ApiException(SessionError) }
        refresh(true, "u1")
        assertEquals(DashboardSignedOut, viewModel.uiState.value)
        assertNull(store.read("u1"))
    }
}

/*
 * Tests the home tab through DashboardSections.renderSections over a real DashboardViewModel. The
 * loader counts its calls. The test checks the texts shown after the first load, that tapping a
 * task kind hands UserTaskKind.CASE to onOpen, and that retry starts a second load for the same
 * user. That second load runs off the test thread, so the test polls for it with a deadline.
 */
package cn.brisarel.mobile.feature.home

import android.app.Application
import cn.brisarel.mobile.core.model.UserTaskKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ActivityFixture
import unnamed.Composer
import unnamed.ContentDefaults
import unnamed.DashboardSections
import unnamed.DashboardViewModel
import unnamed.TestBackend
import unnamed.lh2
import unnamed.m01

/** The home tab's host: the dashboard the view model loads is shown, a picked task kind is handed on, retry loads again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTabTest : ActivityFixture() {
    @Test
    fun theHomeTabShowsTheLoadedDashboardAndHandsOnThePickedKind() {
        val store = DashboardSnapshotStore(TestBackend.blobs())
        // Counts loader calls. The first refresh brings it to 1, and the retry must bring it to 2.
        var loads = 0
        val data = DashboardData(
            DashboardBootstrap(DashboardAccount("u1", "u1@example.org", true), DashboardUsage(3, false, false, null, null, true), mapOf(UserTaskKind.CASE to true)),
            null,
            true,
        )
        val viewModel = DashboardViewModel({ loads++; data }, CoroutineScope(Dispatchers.Unconfined + SupervisorJob()), store)
        viewModel.refresh(false, "u1")
        val picked = mutableListOf<Any?>()
        // Collects every task kind that onOpen receives.
        val onOpen = lh2 { picked.add(it) }
        val view = TestBackend.shown(m01({ composer: Any?, _: Any? ->
            DashboardSections.renderSections(viewModel, ContentDefaults.emptyContent, onOpen, null, null, composer as Composer, 0)
        }, true, 1))

        val shown = view.composer.describe()
        // Passing the whole description as the message makes a failed check print everything that
        // was composed.
        assertTrue(shown, shown.contains("Free trials left: 3"))
        assertTrue(shown, shown.contains("Membership details are unavailable."))
        assertTrue(view.tap("home_feature_case"))
        assertEquals(listOf<Any?>(UserTaskKind.CASE), picked)
        // The retry loads the same user's dashboard again (the cached snapshot is read off the main thread first).
        assertTrue(view.tap("home_membership_retry"))
        // Polls every 20 ms for up to 5000 ms until the second load has run. On timeout the
        // equality check below fails with the count reached.
        val deadline = System.currentTimeMillis() + 5000
        while (loads < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(2, loads)
        // requestScope remains the id passed to the first refresh.
        assertEquals("u1", viewModel.requestScope)
    }
}

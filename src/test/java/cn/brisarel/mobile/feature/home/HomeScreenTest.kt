/*
 * Tests HomeContent composed from a loaded dashboard and a hand-built HomeState, then taps two of
 * its buttons. The loaded data comes from a real DashboardViewModel run once on an Unconfined
 * scope. Every action passed in appends a label to taps, so the order of that list shows which
 * callback each tap reached.
 */
package cn.brisarel.mobile.feature.home

import android.app.Application
import cn.brisarel.mobile.R
import cn.brisarel.mobile.core.model.UserTaskKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ActionSource
import unnamed.ActivityFixture
import unnamed.ComposeResource
import unnamed.ConstraintsScope
import unnamed.DashboardLoaded
import unnamed.DashboardViewModel
import unnamed.HomeContent
import unnamed.HomeEntitlementPresentation
import unnamed.HomeState
import unnamed.Supplier
import unnamed.TestBackend
import unnamed.m01

/** The home column composed over the dashboard view model's state: its texts show, its buttons run the caller's actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenTest : ActivityFixture() {
    /**
     * Holds one label per invoked action, in the order the actions ran.
     */
    private val taps = mutableListOf<String>()

    /**
     * Makes an action that records name when invoked. Its return value is whatever taps.add
     * returns.
     */
    private fun supplier(name: String) = object : Supplier {
        override fun invoke(): Any? = taps.add(name)
    }

    @Test
    fun theHomeScreenShowsTheDashboardAndATappedButtonRunsItsAction() {
        val store = DashboardSnapshotStore(TestBackend.blobs())
        val data = DashboardData(
            DashboardBootstrap(
                DashboardAccount("u1", "u1@example.org", true),
                DashboardUsage(3, false, false, null, null, true),
                mapOf(UserTaskKind.DAILY_TRANSLATION to true),
            ),
            null,
            true,
        )
        // The state is read straight after refresh without joining, which relies on the Unconfined
        // scope having already finished the load.
        val viewModel = DashboardViewModel({ data }, CoroutineScope(Dispatchers.Unconfined + SupervisorJob()), store)
        viewModel.refresh(false, "u1")
        val loaded = viewModel.uiState.value as DashboardLoaded

        // The entitlement shows the free-plan text and the trials-remaining text with an argument
        // of 3.
        val state = HomeState(
            MutableStateFlow<Any?>(null),
            HomeEntitlementPresentation(ComposeResource(R.string.membership_plan_free, emptyList<Any>()), null,
                ComposeResource(R.string.home_trials_remaining, listOf(3)), emptyList<Any>(), null),
        )
        // Records "open " plus the argument. Tapping the case feature therefore records "open
        // CASE".
        val onOpen = object : ActionSource {
            override fun invoke(p1: Any?): Any? = taps.add("open $p1")
        }
        // HomeContent's arguments are positional. The retry and refresh slots get suppliers
        // labelled "retry" and "refresh".
        val home = HomeContent(onOpen, null, supplier("retry"), state, null, loaded.data, supplier("refresh"), null)
        // Composes at a width of 400 through the ConstraintsScope lambda, then hands the result to
        // TestBackend.shown for inspection and taps.
        val view = TestBackend.shown(m01({ composer: Any?, _: Any? -> home.invoke(ConstraintsScope { 400f }, composer, 0) }, true, 1))

        println(view.composer.describe())
        // tap returns true when a node with the tag was found and tapped. The final list shows the
        // refresh action never ran.
        assertTrue(view.tap("home_membership_retry"))
        assertTrue(view.tap("home_feature_case"))
        assertEquals(listOf("retry", "open CASE"), taps)
    }
}

/*
 * Tests of ProfileHeaderContent, rendered in a ComposeView on a test activity. The test returns
 * composer.describe(), which lists each shown text as text#tag followed by the quoted value. The
 * same loaded dashboard, belonging to account u1, is shown under two identities.
 */
package unnamed

import android.app.Application
import android.os.Looper
import cn.brisarel.mobile.core.model.UserTaskKind
import cn.brisarel.mobile.feature.home.DashboardAccount
import cn.brisarel.mobile.feature.home.DashboardBootstrap
import cn.brisarel.mobile.feature.home.DashboardData
import cn.brisarel.mobile.feature.home.DashboardUsage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile tab's header is handed the dashboard view model's state unfiltered: only the signed-in account's dashboard shows under it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileHeaderContentTest : ActivityFixture() {
    private fun shown(identity: IdentityInfo, state: DashboardState): String {
        val activity = TestBackend.activity()
        val view = ComposeView(activity)
        view.setContent(m01(ProfileHeaderContent(identity, state, null, 13), true, 1))
        activity.setContentView(view)
        // The composition only runs once the main looper's pending work is done.
        shadowOf(Looper.getMainLooper()).idle()
        return view.composer.describe()
    }

    @Test
    fun anotherAccountsDashboardIsNotShownUnderTheSignedInOne() {
        // A dashboard for u1 that shows three free trials left.
        val before = DashboardLoaded(
            DashboardData(
                DashboardBootstrap(DashboardAccount("u1", "u1@example.org", true), DashboardUsage(3, false, false, null, null, true), mapOf(UserTaskKind.CASE to true)),
                null,
                true,
            ),
            null,
        )
        // Under u2, the header shows u2's identifier and hides both u1's email and its usage.
        val switched = shown(IdentityInfo("u2", "u2@example.org", null, emptySet(), "u2@example.org"), before)
        assertTrue(switched, switched.contains("text#profile_identity \"u2@example.org\""))
        assertFalse(switched, switched.contains("u1@example.org"))
        assertFalse(switched, switched.contains("Free trials left: 3"))

        val same = shown(IdentityInfo("u1", "u1@example.org", null, emptySet(), "u1@example.org"), before)
        // When the identity matches the dashboard's account, the dashboard's account line and
        // usage are shown.
        assertTrue(same, same.contains("text#home_account \"u1@example.org\""))
        assertTrue(same, same.contains("Free trials left: 3"))
    }
}

/*
 * Tests of the membership view inside ProfileContent. The test signs in through the auth session
 * manager and captures its session guard through a member reference. It then builds a
 * SessionRefresher over BillingRepository that loads the plan catalog. The screen first shows a
 * loading text, then the plans once the catalog's state holds them. Changing the held dashboard
 * from another account's to the signed-in one swaps what the membership shows.
 */
package unnamed

import android.app.Application
import android.os.Looper
import cn.brisarel.mobile.core.model.UserTaskKind
import cn.brisarel.mobile.feature.auth.AuthApi
import cn.brisarel.mobile.feature.home.DashboardAccount
import cn.brisarel.mobile.feature.home.DashboardBootstrap
import cn.brisarel.mobile.feature.home.DashboardData
import cn.brisarel.mobile.feature.home.DashboardUsage
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The signed-in profile's membership (ProfileContent kind 3, the first commit's MembershipScreenLambda): the catalog is asked when it shows, and only the signed-in account's dashboard counts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileMembershipTest : ActivityFixture() {
    @Test
    fun theCatalogsPlansShowAndAnotherAccountsDashboardDoesNot() {
        AndroidKeyStoreStandIn.install()
        val server = TestBackend.server()
        val installation = UUID.randomUUID().toString()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val client = TestBackend.client(installation)
        val auth = TestBackend.authSessions(TestBackend.authRepository(AuthApi(ApiService(client, 0)), installation), scope)
        auth.login(EmailAddress("ana@example.org"), "first-secret")
        // Login completes asynchronously, so the test waits for a SignedInState to learn the
        // signed-in user's id.
        val id = runBlocking { withTimeout(10_000) { auth.sessionState.first { it is SignedInState } } as SignedInState }.id
        // Hands the manager's captureCurrentSessionGuard to the refresher as its guard.
        val guard = NullaryMemberRef(0, auth, AuthSessionManager::class.java, "captureCurrentSessionGuard", "captureCurrentSessionGuard()Lkotlin/jvm/functions/Function0;", 0, 29)
        val catalog = SessionRefresher(BillingRepository(ApiService(client, 1), 1), scope, guard)
        val identity = IdentityInfo(id.userId, "ana@example.org", null, emptySet(), "ana@example.org")
        fun dashboard(userId: String) = DashboardLoaded(DashboardData(DashboardBootstrap(DashboardAccount(userId, "x@example.org", true),
            DashboardUsage(3, false, false, null, null, true), mapOf(UserTaskKind.CASE to true)), null, false), null)
        // The content lambda reads state.value on each composition, so reassigning it and running
        // the looper shows the new dashboard.
        val state = ModifierHolder(dashboard("someone-else"))
        val view = TestBackend.shown(m01({ c: Any?, ch: Any? ->
            ProfileContent(identity, state.value as DashboardState, catalog, null, null, null, null, 3).invoke(c, ch)
        }, true, 1))

        fun shown(tag: String) = view.composer.shown().firstOrNull { it.tag == tag }?.text
        // Loading is shown before the catalog has arrived, which shows that the catalog is only
        // requested once the view is displayed.
        assertTrue(view.composer.texts().contains("Loading…"))
        // Waits for the catalog to arrive, then runs the looper so the plans are composed.
        runBlocking { withTimeout(10_000) { catalog.state.first { (it as MembershipState).catalog != null } } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("29.00 / Monthly", "99.00 / Monthly"), listOf(shown("membership.price.personal"), shown("membership.price.legal_pro")))
        state.value = dashboard(id.userId)
        shadowOf(Looper.getMainLooper()).idle()
        // With the signed-in account's own dashboard, "No plan" is shown and loading is gone.
        assertTrue(view.composer.texts().contains("No plan") && !view.composer.texts().contains("Loading…"))
        // The scope is cancelled before the client and server close, so no launched work is left
        // using them.
        scope.cancel()
        client.close()
        server.close()
    }
}

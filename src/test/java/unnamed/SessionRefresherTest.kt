/*
 * Tests SessionRefresher loading the membership catalog, guarded by the current sign-in. start
 * calls AndroidKeyStoreStandIn.install, builds an AuthSessionManager over the backend client, and
 * gives the refresher a reference to that manager's captureCurrentSessionGuard. refreshed triggers
 * a refresh and waits for refreshing to clear. Tests then check the catalog, the alert and the
 * prices, or hold a server answer across a sign-out to see what a late load writes.
 */
package unnamed

import android.app.Application
import cn.brisarel.mobile.core.model.BillingPeriod
import cn.brisarel.mobile.core.model.MembershipPlan
import cn.brisarel.mobile.feature.auth.AuthApi
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

/** The membership catalog through its store as AppBootstrap builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionRefresherTest : ClientFixture() {
    private lateinit var auth: AuthSessionManager
    private lateinit var refresher: SessionRefresher
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        auth = TestBackend.authSessions(TestBackend.authRepository(AuthApi(ApiService(client, 0)), installation), scope)
        // A nullary reference to auth's captureCurrentSessionGuard, which the refresher can call
        // whenever it needs a guard.
        val guard = NullaryMemberRef(0, auth, AuthSessionManager::class.java, "captureCurrentSessionGuard", "captureCurrentSessionGuard()Lkotlin/jvm/functions/Function0;", 0, 29)
        refresher = SessionRefresher(BillingRepository(ApiService(client, 1), 1), scope, guard)
    }

    @After
    fun stop() {
        scope.cancel()
    }

    private fun refreshed(): MembershipState {
        refresher.refresh()
        // Waits up to 10 seconds for refreshing to become false.
        return runBlocking { withTimeout(10_000) { refresher.state.first { !(it as MembershipState).refreshing } } } as MembershipState
    }

    private fun signIn() {
        auth.login(EmailAddress("ana@example.org"), "first-secret")
        // login returns before the sign-in lands, so this waits for the signed-in state.
        runBlocking { withTimeout(10_000) { auth.sessionState.first { it is SignedInState } } }
    }

    @Test
    fun theSignedInAccountSeesTheCatalogsPlansForTheChosenPeriod() {
        signIn()
        val state = refreshed()
        assertNull(state.alert)
        assertEquals(listOf(MembershipPlan.PERSONAL, MembershipPlan.LEGAL_PRO), state.catalog.plans.map { it.id })
        assertEquals(BillingPeriod.entries, state.availablePeriods())
        // No period chosen yet: the first one sold is in effect.
        assertEquals(listOf(2900L, 9900L), state.planOptions().map { it.price })
        // A copy of the state with YEAR as the chosen period; in this catalog, 2900 monthly
        // becomes 29000 yearly and 9900 becomes 99000.
        val year = MembershipState.copy(state, null, BillingPeriod.YEAR, false, null, 13)
        assertEquals(listOf(29000L, 99000L), year.planOptions().map { it.price })
        // The top-up tiers come in order: ordinary tasks, then professional tasks.
        assertEquals(listOf(CreditPackKind.ORDINARY_TASKS, CreditPackKind.PROFESSIONAL_TASKS), state.catalog.topUpTiers.map { it.kind })
    }

    @Test
    fun signedOutNothingIsAskedAndNothingShown() {
        // The request count before refreshing, showing that a signed-out refresh sends no request.
        val before = server.log.size
        val state = refreshed()
        assertNull(state.catalog)
        assertFalse(state.refreshing)
        assertEquals(before, server.log.size)
    }

    @Test
    fun anInvalidCatalogKeepsTheShownOneAndShowsTheAlert() {
        signIn()
        val shown = refreshed().catalog
        assertNotNull(shown)
        // Plans alone: without its addons and purchase capability the catalog is invalid.
        server.route("GET", "/api/user/billing/catalog") { ApiServer.map("plans", emptyList<Any>()) }
        val state = refreshed()
        // The catalog kept is the same instance that was shown before.
        assertSame(shown, state.catalog)
        assertEquals("catalog_unavailable", state.alert.code)
    }

    @Test
    fun aLoadTheSessionLeftBehindWritesNothingAndClearsTheShownCatalog() {
        signIn()
        assertNotNull(refreshed().catalog)
        val asked = CountDownLatch(1)
        val answer = CountDownLatch(1)
        // An answer that would show the alert, held until the account has signed out.
        server.route("GET", "/api/user/billing/catalog") { asked.countDown(); answer.await(); ApiServer.map("plans", emptyList<Any>()) }
        // The refresh blocks on the server route until answer is released.
        refresher.refresh()
        // Captured right after refresh, so the test can join the load it started.
        val job = refresher.activeJob
        assertTrue(asked.await(10, TimeUnit.SECONDS))
        // Signs out while the answer is held, so the load completes for a session that has already
        // ended.
        auth.logout()
        answer.countDown()
        runBlocking { withTimeout(10_000) { job.join() } }
        val state = refresher.state.value as MembershipState
        // The held answer wrote no alert, and the signed-out state shows no catalog.
        assertEquals(listOf(null, null, false), listOf(state.catalog, state.alert, state.refreshing))
    }
}

package unnamed

import android.app.Application
import cn.brisarel.mobile.feature.auth.AuthApi
import cn.brisarel.mobile.feature.home.DashboardSnapshotStore
import cn.brisarel.mobile.feature.profile.ProfileApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

/**
 * Two of the start's graph pieces as AppBootstrap builds them, against the server stand-in: the purchase work gate
 * PurchaseManager is handed, and the account page's loaded-account tracker LoginViewModel is handed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartGraphPiecesTest : ClientFixture() {
    private lateinit var auth: AuthSessionManager
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        auth = TestBackend.authSessions(TestBackend.authRepository(AuthApi(ApiService(client, 0)), installation), scope)
    }

    @After
    fun stop() {
        scope.cancel()
    }

    private fun signIn(): IdentityInfo {
        auth.login(EmailAddress("ana@example.org"), "first-secret")
        // Waits up to ten seconds for the session to become signed in and returns that identity.
        return runBlocking { withTimeout(10_000) { auth.sessionState.first { it is SignedInState } } as SignedInState }.id
    }

    @Test
    fun aPurchaseStartsWorkOnlyWithTheCatalogLoadedAndNoRequiredUpdate() {
        val policyService = UpdatePolicyService(NetworkConfig.INSTANCE)
        val policy = ProfileRepository(
            policyService,
            object : Action {
                // The installed app reports version code 13, below the 14 that the forced policy
                // later demands.
                override fun invoke(): Any = AppInfo("cn.brisarel.mobile", "1.3", 13L, 35, UpdateDelivery.DIRECT)
            },
            DestinationRegistry(emptyMap<Any, Any>()),
            PreferencesStore(null),
            null,
        )
        // The gate is built before the holder is filled, so it must read the catalog store when
        // invoked.
        val storeHolder = JobHolder(0)
        val gate = PurchaseWorkGate(policy, storeHolder)
        // A bound reference to auth's captureCurrentSessionGuard, handed to the catalog store as
        // its guard.
        val guard = NullaryMemberRef(0, auth, AuthSessionManager::class.java, "captureCurrentSessionGuard", "captureCurrentSessionGuard()Lkotlin/jvm/functions/Function0;", 0, 29)
        val catalogStore = SessionRefresher(BillingRepository(ApiService(client, 1), 1), scope, guard)
        storeHolder.value = catalogStore
        signIn()
        runBlocking { policy.checkPolicy() }
        // Not loaded yet: no purchase work.
        assertEquals(false, gate.invoke())
        catalogStore.refresh()
        runBlocking { withTimeout(10_000) { catalogStore.state.first { (it as MembershipState).catalog != null } } }
        assertEquals(true, gate.invoke())
        // A required update stops new work whatever the catalog says.
        server.route("GET", "/api/app/update-policy") {
            val json = """{"platform":"android","channel":"direct","revision":2,"policy":{"package_name":"cn.brisarel.mobile","enabled":true,""" +
                """"latest":{"version_code":14,"version_name":"2.0"},"minimum_supported":{"version_code":14,"version_name":"2.0"},""" +
                """"force_enabled":true,"minimum_android_api":null,"title":{"zh":"t"},"release_notes":{"zh":"n"},""" +
                """"update_url":"https://example.org/u","published_at":"2026-12-01T00:00:00Z"}}"""
            ApiServer.Raw("application/json; charset=utf-8", json.toByteArray(Charsets.UTF_8))
        }
        // Re-reading the policy picks up the forced minimum of 14 against the installed 13.
        runBlocking { policy.checkPolicy() }
        assertEquals(false, gate.invoke())
        policyService.close()
    }

    @Test
    fun theSignedInAccountLoadedAgainIsTakenAndItsPagesReloadAnotherChangesNothing() {
        val store = DashboardSnapshotStore(TestBackend.blobs())
        // The dashboard's own loader always fails with a session error; only its request scope is
        // checked.
        val dashboard = DashboardViewModel({ throw ApiException(SessionError) }, scope, store)
        val privacy = PrivacyViewModel(PrivacyPreferences(ProfileApi(ApiService(client, 7)), null, null), scope, SessionCheckProvider { { true } })
        val tracker = AccountLoadedTracker(JobHolder(0).apply { value = auth }, dashboard, privacy)
        val ana = signIn()
        // Counts bootstrap requests in the server log, which the privacy model's profile reload
        // adds to.
        val bootstraps = { server.log.count { it.contains("GET /api/user/bootstrap") } }
        val before = bootstraps()

        val someoneElse = ana.copy(userId = "other-user", phone = "+8562055512345")
        // A different user id: the session, the dashboard scope and the request count must all
        // stay as they were.
        tracker.invoke(someoneElse)
        assertEquals(SignedInState(ana), auth.sessionState.value)
        assertNull(dashboard.requestScope)
        assertEquals(before, bootstraps())

        val bound = ana.copy(phone = "+8562055512345")
        // The same user id with a new phone: the session takes the new identity and the dashboard
        // is scoped to the user.
        tracker.invoke(bound)
        assertEquals(SignedInState(bound), auth.sessionState.value)
        assertEquals(ana.userId, dashboard.requestScope)
        // The privacy view model's profile is read again.
        runBlocking { withTimeout(10_000) { while (bootstraps() == before) delay(20) } }
    }
}

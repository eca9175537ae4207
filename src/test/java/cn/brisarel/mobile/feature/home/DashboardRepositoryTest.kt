/*
 * Tests DashboardRepository's bootstrap and membership loads against the fixture's server. The
 * repository is created while signed out. The test first checks that it is refused, then signs the
 * same client in through TestBackend, so the session lives in the shared client. It then checks
 * the signed-in account's trials, open tiers, task availability and membership.
 */
package cn.brisarel.mobile.feature.home

import android.app.Application
import cn.brisarel.mobile.core.model.ModelTier
import cn.brisarel.mobile.core.model.OfflineOcrCapability
import cn.brisarel.mobile.core.model.UserTaskKind
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiException
import unnamed.ApiService
import unnamed.ClientFixture
import unnamed.SessionError
import unnamed.TestBackend

/** The home dashboard's data through the app's repository, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardRepositoryTest : ClientFixture() {
    /**
     * The repository is built before any sign-in. Later calls see the session only because
     * TestBackend.signedIn acts on this same client.
     */
    private val repository = DashboardRepository(ApiService(client, 2))

    @Test
    fun theSignedInAccountSeesItsTrialsTiersAndNoPlanWhileTheSignedOutOneIsRefused() {
        try {
            // Without a session the bootstrap fails with SessionError rather than returning empty
            // data.
            runBlocking { repository.loadBootstrap() }
            fail("a dashboard without an account")
        } catch (e: ApiException) {
            assertEquals(SessionError, e.error)
        }
        TestBackend.signedIn(client = client)

        val bootstrap = runBlocking { repository.loadBootstrap() }
        assertEquals("ana@example.org", bootstrap.account.displayIdentifier)
        // The seeded account has 20 trials. Only the ECONOMY tier is available for daily
        // translation.
        assertEquals(20, bootstrap.usage.remainingTrials)
        assertEquals(listOf(ModelTier.ECONOMY), bootstrap.tierOptions.getValue(UserTaskKind.DAILY_TRANSLATION).filter { it.available }.map { it.tier })
        // The legal questions need the legal plan: no tier of theirs is open.
        assertEquals(mapOf(true to listOf(UserTaskKind.DAILY_TRANSLATION, UserTaskKind.LEGAL_TRANSLATION), false to listOf(UserTaskKind.SHORT_ANSWER, UserTaskKind.CASE, UserTaskKind.ESSAY)),
            bootstrap.taskAvailability.entries.groupBy({ it.value }, { it.key }))

        val membership = runBlocking { repository.loadMembership() }
        // This account has no current plan and zero professional tasks. Its offline OCR capability
        // equals OfflineOcrCapability(true, false, true).
        assertNull(membership.current)
        assertEquals(0, membership.professionalTasks.total)
        assertEquals(OfflineOcrCapability(true, false, true), membership.offlineOcr)
    }
}

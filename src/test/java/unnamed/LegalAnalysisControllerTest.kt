/*
 * Runs LegalAnalysisController.execute against an AuthSessionManager from TestBackend and a fake
 * LegalRequests. The fake's checkRequirement records each call and returns whatever outcome the
 * test last put in answer. The session factory given to the controller records the account it
 * receives, so the tests can count how many sessions were built. The run helper blocks on execute
 * for the fixed request id and reduces the result to its delivery status and decision. The first
 * test walks through signed out, retry, delivery and exhausted attempts. The second shows that a
 * thrown network error does not stop the next run.
 */
package unnamed

import android.app.Application
import cn.brisarel.mobile.feature.auth.AuthApi
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The legal analysis worker's run through the legal analysis controller: the request's check in the
 * signed-in account's session, started by the background trigger. The account's session is a fixed one here
 * (LegalRequestHandlerTest runs the handler ComposeRenderLambda case 8 builds).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegalAnalysisControllerTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val installation = UUID.randomUUID().toString()
    private val requestId = UUID.randomUUID().toString()
    private val runs = mutableListOf<Pair<String, RefreshTrigger>>()
    private val accounts = mutableListOf<LegalTaskAccount>()
    private var answer: TaskOutcome? = null

    private val session = object : LegalRequests {
        // Every request except checkRequirement fails with error, so any other call would fail the
        // test.
        override suspend fun fetchDocument(ownerIdHash: String, documentType: String): Any? = error("unused")
        override suspend fun fetchWithDefault(type: String): Any? = error("unused")
        override suspend fun checkRequirement(requirement: String, context: RefreshTrigger): Any? {
            runs += requirement to context
            return answer
        }
        override suspend fun submitConsent(ownerIdHash: String, consent: String): Any? = error("unused")
        override suspend fun revokeConsent(ownerIdHash: String, nonce: String): Any? = error("unused")
        override suspend fun updateConsent(ownerIdHash: String, consentData: String): Any? = error("unused")
    }

    @After
    fun stop() = scope.cancel()

    private fun auth(): AuthSessionManager {
        val api = AuthApi(ApiService(TestBackend.client(installation), 0))
        return TestBackend.authSessions(TestBackend.authRepository(api, installation), scope)
    }

    private fun LegalAnalysisController.run(attempt: Int) = runBlocking { execute(requestId, attempt) }.let { it.delivery.status to it.decision }

    @Test
    fun theBackgroundRunIsDeliveredRetriedOrEndedByTheTasksOutcome() {
        AndroidKeyStoreStandIn.install()
        val auth = auth()
        val controller = LegalAnalysisController(scope, SessionGuardSource(auth), {}, { account, _, _ -> accounts += account; session })
        // Signed out, the run needs a sign-in: it ends undelivered without reaching a session.
        assertEquals(DeliveryStatus.NOT_DELIVERED to AnalysisCompleted, controller.run(0))
        assertEquals(emptyList<LegalTaskAccount>(), accounts)

        auth.sessionState.value = SignedInState(IdentityInfo("user-1", "ana@example.org", null, emptySet(), "ana@example.org"))
        // A recoverable failure with its flag set and a value of 1000 makes the run ask for a
        // retry, still undelivered.
        answer = TaskOutcome(requestId, CatalogEntry.RECOVERABLE_FAILURE, true, 1000L, "task_status_unknown")
        assertEquals(DeliveryStatus.NOT_DELIVERED to AnalysisRetryRequested, controller.run(1))
        answer = TaskOutcome(requestId, CatalogEntry.DELIVERED, false, null, null)
        assertEquals(DeliveryStatus.DELIVERED to AnalysisCompleted, controller.run(2))
        // The same failure with the flag cleared ends the run as completed but undelivered, here
        // at attempt 8.
        answer = TaskOutcome(requestId, CatalogEntry.RECOVERABLE_FAILURE, false, null, "background_attempts_exhausted")
        assertEquals(DeliveryStatus.NOT_DELIVERED to AnalysisCompleted, controller.run(8))
        // Three checks reached the session, one for each signed-in run, each with the BACKGROUND
        // trigger.
        assertEquals(List(3) { requestId to RefreshTrigger.BACKGROUND }, runs)

        // One session for the account, under its legal owner hash: an owner hash, but not the one its audio tasks use.
        val owner = accounts.single().ownerIdHash
        // validate returning without error shows that the value has the owner hash form.
        OwnerHashCheck.validate(owner)
        // The audio tasks' form is sha256: followed by the tag of the user id, and the legal owner
        // hash must differ from it.
        assertNotEquals("sha256:" + QuickLoginTag.computeSha256Tag("user-1"), owner)
    }

    /** A run whose call fails (the network down) fails alone: the account's next run still reaches its session. */
    @Test
    fun aFailedRunLeavesTheSessionToTheNextOne() {
        AndroidKeyStoreStandIn.install()
        val auth = auth()
        var down = true
        // Delegates every request to session except checkRequirement, which throws while down is
        // true.
        val failing = object : LegalRequests by session {
            override suspend fun checkRequirement(requirement: String, context: RefreshTrigger): Any? =
                if (down) throw java.io.IOException("network down") else session.checkRequirement(requirement, context)
        }
        val controller = LegalAnalysisController(scope, SessionGuardSource(auth), {}, { account, _, _ -> accounts += account; failing })
        auth.sessionState.value = SignedInState(IdentityInfo("user-1", "ana@example.org", null, emptySet(), "ana@example.org"))
        // The IOException reaches the caller of execute instead of being turned into a delivery
        // status.
        assertThrows(java.io.IOException::class.java) { controller.run(0) }
        down = false
        answer = TaskOutcome(requestId, CatalogEntry.DELIVERED, false, null, null)
        assertEquals(DeliveryStatus.DELIVERED to AnalysisCompleted, controller.run(1))
        // The factory was called once across both runs, so the failed run left the same session in
        // use.
        assertEquals(1, accounts.size)
    }
}

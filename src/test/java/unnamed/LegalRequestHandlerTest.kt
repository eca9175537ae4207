/*
 * Drives legal-analysis tasks through LegalAnalysisController and through the handler its
 * connector builds. Rows go straight into the legal_analysis_tasks table, and each test then reads
 * back the row's phase and safe_error_code after checkRequirement or execute. signIn logs in
 * through AuthApi against the local ApiServer and puts that identity into an AuthSessionManager.
 * The controller sees that manager through SessionGuardSource, so every call acts for the account
 * whose LegalAccountId owns the rows. Later writes to sessionState, or a different
 * LegalTaskAccount given to the connector, change which account the next call acts for.
 */
package unnamed

import android.app.Application
import cn.brisarel.mobile.core.database.BrisarelDatabase
import cn.brisarel.mobile.feature.auth.AuthApi
import cn.brisarel.mobile.feature.profile.ProfileApi
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ApiServer

/**
 * The legal question's submit: a prepared legal question, run through the LegalAnalysisController, the
 * session its connector (ComposeRenderLambda case 8, as AppBootstrap builds it) gives the signed-in account and its request run, against the server stand-in. The
 * gates stay in force: without the cloud processing consent, then without the professional plan, nothing is delivered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegalRequestHandlerTest {
    /**
     * Read lazily, so Robolectric has already set up the application for the running test. Both
     * AssetVault instances are built from this context with the same name, "encrypted-assets", so
     * the connector's vault and the one the test writes the snapshot through get identical
     * arguments.
     */
    private val app by lazy { RuntimeEnvironment.getApplication() }
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and its other
     * children. The same scope is shared by the session manager, the controller and the
     * connector's handlers.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * A fresh installation id for each test instance. It reaches the session helper, the auth
     * repository and InstallationInfo, so every part of one test uses the same installation.
     */
    private val installation = UUID.randomUUID().toString()
    private lateinit var server: ApiServer
    private lateinit var database: BrisarelDatabase
    /**
     * Built on first use inside a test, after start has run. Every ApiService in this class wraps
     * this one helper, so the login made in signIn is the session that the later ProfileApi and
     * connector calls run under.
     */
    private val sessionHelper by lazy { TestBackend.sessionHelper(installation) }

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        server = TestBackend.server()
        database = TestBackend.database()
    }

    @After
    fun stop() {
        // The scope is cancelled before the database and server are closed, so its coroutines are
        // stopped before what they use goes away.
        scope.cancel()
        database.close()
        server.close()
    }

    /**
     * A second AuthApi over the same helper; the resulting session manager runs on the shared
     * scope.
     */
    private fun auth(): AuthSessionManager {
        val api = AuthApi(ApiService(sessionHelper, 0))
        return TestBackend.authSessions(TestBackend.authRepository(api, installation), scope)
    }

    /**
     * assertTrue(step()) fails the test when no row has this request_id. A SQL NULL code comes
     * back as Kotlin null, so the pair can be compared directly with values such as "prepared" to
     * "cloud_processing_consent_required".
     */
    private fun storedTask(requestId: String): Pair<String, String?> = database.perform(true, false) { connection ->
        connection.prepare("SELECT phase, safe_error_code FROM legal_analysis_tasks WHERE request_id = ?").use {
            it.bindText(1, requestId)
            assertTrue(it.step())
            it.getText(0) to (if (it.isNull(1)) null else it.getText(1))
        }
    }

    /**
     * The connector is kept next to the controller so a test can build a handler for a
     * LegalTaskAccount of its own choosing, with its own generation.
     */
    private class Signed(val auth: AuthSessionManager, val owner: String, val controller: LegalAnalysisController,
        val connector: (LegalTaskAccount, CoroutineScope, () -> LegalTaskAccount?) -> LegalRequests)

    /**
     * Logging in stores the server session in sessionHelper, and getSession then yields the
     * userId. The cast throws ClassCastException if the session call did not succeed. owner is
     * LegalAccountId.build(userId), the value that the seeded rows must carry to be found.
     */
    private fun signIn(): Signed {
        val authApi = AuthApi(ApiService(sessionHelper, 0))
        runBlocking { authApi.login("ana@example.org", "first-secret") }
        val userId = (runBlocking { authApi.getSession() } as AuthResult.Success).identity.userId
        val auth = auth()
        /**
         * The state is set directly instead of going through a sign-in flow on this manager; it
         * only has to name the same userId.
         */
        auth.sessionState.value = SignedInState(IdentityInfo(userId, "ana@example.org", null, emptySet(), "ana@example.org"))
        /**
         * On the JVM a generic function type cannot be checked at runtime, so a mismatch in this
         * cast would only surface when the connector is invoked.
         */
        @Suppress("UNCHECKED_CAST")
        val connector = ComposeRenderLambda(InstallationInfo(7, installation), LegalTaskKeys(database.getTaskDao()), AssetVault(app, "encrypted-assets"), sessionHelper, null, 8)
            as (LegalTaskAccount, CoroutineScope, () -> LegalTaskAccount?) -> LegalRequests
        return Signed(auth, LegalAccountId.build(userId), LegalAnalysisController(scope, SessionGuardSource(auth), {}, connector), connector)
    }

    /**
     * Rows are inserted through the DAO's insert adapter, outside the controller, so each test
     * starts from exactly the phase and counters it gives.
     */
    private fun insert(task: LegalAnalysisTask) = database.perform(false, true) { database.getTaskDao().insertAdapter.insert(it, task) }

    @Test
    fun aSubmittedQuestionMeetsTheConsentThenThePlanGate() {
        val signed = signIn()
        val owner = signed.owner
        val controller = signed.controller

        // The question as the workbench leaves it: a prepared task and its outbound snapshot.
        val requestId = UUID.randomUUID().toString()
        val key = UUID.randomUUID().toString()
        // The row's fourth argument is the same key the snapshot carries as idempotency_key, and
        // its owner is the signed-in account's.
        insert(LegalAnalysisTask(requestId, owner, "prepared", key, "balanced", false, 0, 0, 0, null, null, 1L, 1L, null, null))
        val vault = AssetVault(app, "encrypted-assets")
        // The snapshot's policy_version is the same string the consent is later given for, and
        // request_id and idempotency_key match the inserted row.
        val snapshot = JSONObject().put("version", 4).put("request_id", requestId).put("idempotency_key", key)
            .put("policy_version", "cloud-processing-v1").put("save_history", false)
            .put("draft", JSONObject().put("text", "租房押金不退怎么办？").put("question_type", "short_answer").put("tier", "balanced")).toString().toByteArray()
        // The storage key uses the owner and the request id (passed twice) under
        // LEGAL_OUTBOUND_SNAPSHOT; the declared length is the exact byte size of the snapshot.
        vault.storage.write(EncryptedAssetKey(owner, requestId, requestId, StorageKind.LEGAL_OUTBOUND_SNAPSHOT), snapshot.size.toLong(), 16777216) { it.write(snapshot) }

        // No cloud processing consent: the reservation is refused and the task stays prepared, to be sent again.
        var outcome = runBlocking { controller.checkRequirement(requestId, RefreshTrigger.MANUAL) } as TaskOutcome
        assertEquals(CatalogEntry.PREPARED, outcome.state)
        assertEquals("cloud_processing_consent_required", outcome.reason)
        assertTrue(outcome.canRetry)
        assertEquals("prepared" to "cloud_processing_consent_required", storedTask(requestId))

        // With the consent, the plan gate refuses it: no retry, and the background run leaves it as it is.
        runBlocking { ProfileApi(ApiService(sessionHelper, 7)).updateCloudConsent(true, "cloud-processing-v1") { true } }
        // This is the same call as before; only the consent stored on the server has changed.
        outcome = runBlocking { controller.checkRequirement(requestId, RefreshTrigger.MANUAL) } as TaskOutcome
        assertEquals("professional_plan_required", outcome.reason)
        assertFalse(outcome.canRetry)
        // Unlike the consent refusal, the phase after the plan refusal is status_unknown rather
        // than prepared, with the plan code stored.
        assertEquals("status_unknown" to "professional_plan_required", storedTask(requestId))
        // The background path, run on the same refused row, delivers nothing yet still reports
        // AnalysisCompleted as its decision.
        val delivery = runBlocking { controller.execute(requestId, 1) }
        assertEquals(DeliveryStatus.NOT_DELIVERED, delivery.delivery.status)
        assertEquals(AnalysisCompleted, delivery.decision)

        // Another account's session finds no such task.
        signed.auth.sessionState.value = SignedInState(IdentityInfo("other-user", "bo@example.org", null, emptySet(), "bo@example.org"))
        // The controller reads the new session through SessionGuardSource. Its owner no longer
        // matches the row's, so the lookup ends as a terminal request_not_found.
        outcome = runBlocking { controller.checkRequirement(requestId, RefreshTrigger.MANUAL) } as TaskOutcome
        assertEquals(CatalogEntry.TERMINAL_FAILURE to "request_not_found", outcome.state to outcome.reason)
    }

    @Test
    fun anEndedSessionsHandlerActsForNoLaterSessionOfTheSameAccount() {
        val signed = signIn()
        val requestId = UUID.randomUUID().toString()
        insert(LegalAnalysisTask(requestId, signed.owner, "status_unknown", UUID.randomUUID().toString(), "balanced", false, 0, 0, 0, null, null, 1L, 1L, null, "offline"))
        val first = LegalTaskAccount(1, signed.owner)
        var current: LegalTaskAccount? = first
        // The lambda reads current on each call, so replacing current afterwards changes what the
        // handler sees without rebuilding it. The handler was made for generation 1 and finds
        // generation 2 when it checks.
        val handler = signed.connector(first, scope) { current }
        // The account signed out and in again: a new session (generation 2) of the same owner.
        current = LegalTaskAccount(2, signed.owner)
        val outcome = runBlocking { handler.checkRequirement(requestId, RefreshTrigger.MANUAL) } as TaskOutcome
        assertEquals(CatalogEntry.AUTHENTICATION_REQUIRED, outcome.state)
        // The handler refused before any server call: the stored code is still offline, not a new
        // answer.
        assertEquals("status_unknown" to "offline", storedTask(requestId))
    }

    @Test
    fun aTaskTheServerNeverSawIsSentAgainAfterThreeMissesOverThirtySeconds() {
        val signed = signIn()
        // now is taken once, so every timestamp in the rows is an exact offset from it.
        val now = System.currentTimeMillis()
        // Two misses already, the first 31 s ago: this third one turns the task back to prepared, to be sent again.
        val unseen = UUID.randomUUID().toString()
        // now - 31000 puts the tenth argument 31 000 ms back, just past the 30 s in the test name.
        // The eighth argument already holds 2, so this check is the third.
        insert(LegalAnalysisTask(unseen, signed.owner, "status_unknown", UUID.randomUUID().toString(), "balanced", false, 0, 2, 0, now - 31000, null, now - 40000, now - 31000, null, "request_not_found"))
        // A task the server may have seen is never sent again: its status is unknown.
        val seen = UUID.randomUUID().toString()
        // This row differs from the unseen one only in its sixth argument, true instead of false.
        insert(LegalAnalysisTask(seen, signed.owner, "status_unknown", UUID.randomUUID().toString(), "balanced", true, 0, 2, 0, now - 31000, null, now - 40000, now - 31000, null, "request_not_found"))

        var outcome = runBlocking { signed.controller.checkRequirement(unseen, RefreshTrigger.MANUAL) } as TaskOutcome
        // The unseen task goes back to prepared and keeps request_not_found, so it can be sent
        // again.
        assertEquals(CatalogEntry.PREPARED to "request_not_found", outcome.state to outcome.reason)
        assertEquals("prepared" to "request_not_found", storedTask(unseen))
        outcome = runBlocking { signed.controller.checkRequirement(seen, RefreshTrigger.MANUAL) } as TaskOutcome
        // The seen task stays status_unknown, but its stored code is rewritten to
        // task_status_unknown.
        assertEquals(CatalogEntry.STATUS_UNKNOWN to "task_status_unknown", outcome.state to outcome.reason)
        assertEquals("status_unknown" to "task_status_unknown", storedTask(seen))
    }

    @Test
    fun theWorkerStopsRetryingATaskAfterEightBackgroundAttempts() {
        val signed = signIn()
        val now = System.currentTimeMillis()
        val requestId = UUID.randomUUID().toString()
        // The ninth argument is already 8, the count the test name gives as the limit.
        insert(LegalAnalysisTask(requestId, signed.owner, "status_unknown", UUID.randomUUID().toString(), "balanced", false, 0, 0, 8, null, null, now - 1000, now - 1000, null, "offline"))

        // The second argument here is 9, where the first test passed 1.
        val run = runBlocking { signed.controller.execute(requestId, 9) }
        assertEquals(DeliveryStatus.NOT_DELIVERED to AnalysisCompleted, run.delivery.status to run.decision)
        // Nothing was asked of the server: its answer (request_not_found) would have been stored.
        assertEquals("status_unknown" to "offline", storedTask(requestId))
        // Asked with the BACKGROUND trigger, the same row now reports
        // background_attempts_exhausted, which cannot be retried.
        val outcome = runBlocking { signed.controller.checkRequirement(requestId, RefreshTrigger.BACKGROUND) } as TaskOutcome
        assertEquals("background_attempts_exhausted", outcome.reason)
        assertFalse(outcome.canRetry)
    }
}

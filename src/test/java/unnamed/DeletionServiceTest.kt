package unnamed

import android.app.Application
import cn.brisarel.mobile.core.database.BrisarelDatabase
import cn.brisarel.mobile.feature.auth.AuthApi
import cn.brisarel.mobile.feature.home.DashboardSnapshotStore
import cn.brisarel.mobile.feature.profile.ProfileApi
import java.io.DataOutputStream
import java.util.UUID
import javax.crypto.KeyGenerator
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ApiServer

/** Deleting the account: once the server has deleted it, the account's local data on this device is wiped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeletionServiceTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val app by lazy { RuntimeEnvironment.getApplication() }
    private lateinit var server: ApiServer
    private lateinit var database: BrisarelDatabase
    /**
     * This installation's owner hash; rows and blobs saved under it are expected to be wiped along
     * with the account's own data.
     */
    private val installationHash = "sha256:" + "ab".repeat(32)
    private val blobs by lazy { TestBackend.blobs() }
    private val sessionHelper by lazy { TestBackend.sessionHelper(blobs = blobs) }

    @Before
    fun start() {
        // Installed before anything touches blobs or sessionHelper, which are both built lazily on
        // first use.
        AndroidKeyStoreStandIn.install()
        server = TestBackend.server()
        database = TestBackend.database()
    }

    @After
    fun stop() {
        database.close()
        server.close()
    }

    /**
     * Inserts a completed text translation task with a fresh request id, so repeated calls never
     * collide; only the owner column varies.
     */
    private fun addTranslationTask(owner: String) = database.perform(false, false) { connection ->
        val statement = connection.prepare("INSERT INTO translation_tasks (request_id, owner_id_hash, mode, state, created_at_epoch_millis, updated_at_epoch_millis, tier) VALUES (?, ?, 'text', 'completed', 1, 1, 'standard')")
        statement.bindText(1, UUID.randomUUID().toString())
        statement.bindText(2, owner)
        statement.step()
        statement.close()
    }

    /**
     * Each call gets a fresh request id and idempotency key; the owner column is what tells the
     * seeded tasks apart for cleanUp.
     */
    private fun addLegalTask(owner: String) = database.perform(false, false) { connection ->
        val statement = connection.prepare("INSERT INTO legal_analysis_tasks (request_id, owner_id_hash, phase, idempotency_key, tier, server_seen, post_replay_count, not_found_count, background_attempt_count, created_at_epoch_millis, updated_at_epoch_millis) VALUES (?, ?, 'delivered', ?, 'standard', 1, 0, 0, 0, 1, 1)")
        statement.bindText(1, UUID.randomUUID().toString())
        statement.bindText(2, owner)
        statement.bindText(3, UUID.randomUUID().toString())
        statement.step()
        statement.close()
    }

    /**
     * Reads every row whatever its owner, so the assertions see each row that survived, not only
     * the expected ones.
     */
    private fun legalTaskOwners(): List<String> = database.perform(true, false) { connection ->
        val statement = connection.prepare("SELECT owner_id_hash FROM legal_analysis_tasks")
        val owners = ArrayList<String>()
        while (statement.step()) owners += statement.getText(0)
        statement.close()
        owners
    }

    private fun translationTaskOwners(): List<String> = database.perform(true, false) { connection ->
        val statement = connection.prepare("SELECT owner_id_hash FROM translation_tasks")
        val owners = ArrayList<String>()
        while (statement.step()) owners += statement.getText(0)
        statement.close()
        owners
    }

    @Test
    fun theDeletedAccountsLocalDataIsWiped() {
        val api = ApiService(sessionHelper, 0)
        val authApi = AuthApi(api)
        runBlocking { authApi.login("ana@example.org", "first-secret") }
        val userId = (runBlocking { authApi.getSession() } as AuthResult.Success).identity.userId
        // The recording is stored under the owner hash that SignedInOwner derives from the
        // signed-in session.
        val audioOwner = runBlocking { SignedInOwner(authApi).currentOwnerIdHash() }!!
        // The account's local data: a recording, a translation task and its source, and a task of another owner.
        val recording = UUID.randomUUID().toString()
        // A throwaway AES-256 key; the test only needs the asset to exist and then to be gone,
        // never to decrypt it.
        val files = AudioAssetStore(folder.newFolder(), KeyGenerator.getInstance("AES").apply { init(256) }.generateKey())
        val metadata = AudioMetadata(AudioContainer.WAV, "audio/wav", 1000L, 32000L, 16000, 1)
        // Streams 32000 zero bytes, matching the 32000 size given in the metadata, through the
        // store's atomic write path.
        files.writeAtomically(files.pathsFor(audioOwner, recording), audioOwner, recording, metadata) { out: Any?, nonce: Any? ->
            files.write(ByteArray(32000).inputStream(), out as DataOutputStream, audioOwner, recording, nonce as ByteArray, 32000L)
        }
        addTranslationTask(installationHash)
        // Legal tasks are keyed by LegalAccountId.build of the user id, while translation tasks
        // use the installation hash, so each is matched by its own key.
        addLegalTask(LegalAccountId.build(userId))
        // The other user's legal task and the translation task of the cd hash are the controls
        // that must survive.
        addLegalTask(LegalAccountId.build("another-user"))
        addTranslationTask("sha256:" + "cd".repeat(32))
        val store = blobs.delegate as TranslationSaveTask
        store.save(installationHash, "translation-source:zh", "你好".encodeToByteArray())
        // The server deletes the account at once (the profile's deletion request, as the deletion page sends it).
        val deletionRequest = runBlocking { ProfileApi(ApiService(sessionHelper, 7)).requestAccountDeletion("first-secret", RequestParams.IMMEDIATE) { true } }
        assertEquals(DeletionStatus.COMPLETED, deletionRequest.status)

        val audio = TestBackend.audioTasks(api, database, files, blobs)
        val purchases = SharedHelper().apply { first = AssetVault(app, "membership-purchases"); second = Dispatchers.IO }
        val deletion = DeletionService(
            app, sessionHelper, database, installationHash, ComponentBinding(JobHolder(0), audio, null, 2),
            DashboardSnapshotStore(blobs), null, null, null, null, purchases,
        )
        // The Action passed returns true, and the assertions run only after cleanUp has returned.
        runBlocking { deletion.cleanUp(userId, object : Action { override fun invoke(): Any = true }) }

        assertNull(files.findAsset(audioOwner, recording))
        // The installation-owned translation task is gone, and only the other owner's remains.
        assertEquals(listOf("sha256:" + "cd".repeat(32)), translationTaskOwners())
        assertEquals(listOf(LegalAccountId.build("another-user")), legalTaskOwners())
        assertNull(store.load(installationHash, "translation-source:zh"))
        // The cookie stored at login is cleared too, which is why the following getSession is
        // Unauthorized.
        assertNull(store.load(installationHash, "auth-session-cookie"))
        assertTrue(runBlocking { authApi.getSession() } is AuthResult.Unauthorized)
    }

    /**
     * The account deletion page (AccountDeletionViewModel.connect, AppBootstrap's view model): under the guard of the account
     * signed in it shows that account's scheduled deletion; the key of an account not signed in loads nothing.
     */
    @Test
    fun thePageShowsTheSignedInAccountsScheduledDeletion() {
        val authApi = AuthApi(ApiService(sessionHelper, 0))
        runBlocking { authApi.login("ana@example.org", "first-secret") }
        val profileApi = ProfileApi(ApiService(sessionHelper, 7))
        runBlocking { profileApi.requestAccountDeletion("first-secret", RequestParams.MEMBERSHIP_EXPIRY) { true } }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            // The view model and the signed-in account's id, both built on scope, so cancelling
            // scope stops the session manager and the page together.
            val (page, userId) = page(authApi, profileApi, scope)
            fun shown(key: String): ScreenDisplayState {
                page.connect(key)
                // Waits at most ten seconds for the first state that is no longer in progress; a
                // flow that never settles fails by timeout.
                return runBlocking { withTimeout(10_000) { page.stateFlow.first { !(it as ScreenDisplayState).inProgress } } } as ScreenDisplayState
            }

            // A key other than the signed-in user id loads nothing.
            assertFalse(shown("another-user").loaded)
            val state = shown(userId)
            assertTrue(state.loaded)
            assertEquals(DeletionStatus.PENDING, state.request!!.status)
            // A pending scheduled deletion leaves the state with no key.
            assertNull(state.key)
        } finally {
            scope.cancel()
        }
    }

    /** The deletion page's view model for the account signed in through [authApi], and that account's id. */
    private fun page(authApi: AuthApi, profileApi: ProfileApi, scope: CoroutineScope): Pair<AccountDeletionViewModel, String> {
        // Starts the session manager and blocks until it reports a signed-in state, whose user id
        // connect and requestDeletion are then given.
        val auth = TestBackend.authSessions(TestBackend.authRepository(authApi, UUID.randomUUID().toString()), scope)
        auth.start()
        val userId = (runBlocking { withTimeout(10_000) { auth.sessionState.first { it is SignedInState } } } as SignedInState).id.userId
        val purchases = SharedHelper().apply { first = AssetVault(app, "membership-purchases"); second = Dispatchers.IO }
        val deletion = DeletionService(
            app, sessionHelper, database, installationHash, ComponentBinding(JobHolder(0), null, null, 2),
            DashboardSnapshotStore(blobs), null, null, null, null, purchases,
        )
        // A reference to auth's currentSessionGuard, which takes a String and returns a Function0,
        // handed to the view model as its guard.
        val guard = UnaryMemberRef(1, auth, AuthSessionManager::class.java, "currentSessionGuard", "currentSessionGuard(Ljava/lang/String;)Lkotlin/jvm/functions/Function0;", 0, 4)
        return AccountDeletionViewModel(PrivacyPreferences(profileApi, null, null), deletion, scope, guard) to userId
    }

    /**
     * The page's request (AccountDeletionViewModel.requestDeletion): a wrong password is refused with the server's code; at the
     * membership's end the request stays pending and nothing is wiped (no key), so the session goes on.
     */
    @Test
    fun aScheduledDeletionStaysPendingAndWipesNothing() {
        val authApi = AuthApi(ApiService(sessionHelper, 0))
        runBlocking { authApi.login("ana@example.org", "first-secret") }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val (page, userId) = page(authApi, ProfileApi(ApiService(sessionHelper, 7)), scope)
            fun requested(password: String): ScreenDisplayState {
                page.requestDeletion(userId, password, RequestParams.MEMBERSHIP_EXPIRY)
                return runBlocking { withTimeout(10_000) { page.stateFlow.first { !(it as ScreenDisplayState).inProgress } } } as ScreenDisplayState
            }

            // The wrong password yields the server's error code, and the next request reuses the
            // same view model.
            assertEquals("account_reauthentication_failed", requested("wrong-secret").error)
            val state = requested("first-secret")
            assertEquals(DeletionStatus.PENDING, state.request!!.status)
            assertNull(state.error)
            assertNull(state.key)
        } finally {
            // Cancelling the scope ends the session manager's and the view model's coroutines even
            // when an assertion fails.
            scope.cancel()
        }
    }
}

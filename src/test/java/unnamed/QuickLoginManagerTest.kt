/*
 * Tests biometric quick login end to end through QuickLoginManager, over a QuickLoginKeyStore kept
 * in a temporary file. enabledFor signs in, seals the password for the session's identity and then
 * signs out, so each test starts signed out with quick login enabled. loginWithBiometric then
 * either signs back in or reports why it could not. Tests change the prompt outcome, the account's
 * password, the key store entry or the account itself, and then check both the result and whether
 * the store still holds the credential. stop restores the authenticated outcome and clears the
 * store.
 */
package unnamed

import android.app.Application
import android.util.AtomicFile
import java.io.File
import java.security.KeyStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Biometric quick login: enabled after a sign-in, then used to sign in again, and when it is dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickLoginManagerTest : AuthFixture() {
    private lateinit var store: QuickLoginKeyStore
    private lateinit var manager: QuickLoginManager

    @Before
    fun start() {
        val repository = TestBackend.authRepository(api, installation)
        // Only a fresh path is needed: the file is deleted at once, so the store starts with
        // nothing saved.
        val file = File.createTempFile("biometric-quick-login", ".bin").apply { delete() }
        store = QuickLoginKeyStore(DelegateHolder().apply { delegate = AtomicFile(file) }, null)
        manager = QuickLoginManager(repository, store)
    }

    @After
    fun stop() {
        // outcome is a shared setting, so it is put back before the next test.
        BiometricPromptStandIn.outcome = BiometricPromptStandIn.Outcome.Authenticated
        store.clear()
    }

    /** Signs in, enables quick login with the password, then signs out on this device. */
    private fun enabledFor(email: String, password: String): IdentityInfo = runBlocking {
        api.login(email, password)
        val identity = (api.getSession() as AuthResult.Success).identity
        // Sealing must succeed with the same password used to sign in; the trailing check always
        // passes.
        assertEquals(SealResult.Sealed, manager.buildSealedPayload(identity, EmailAddress(email), password) { true })
        // The session check that follows a cancelled prompt finds the device signed out after this
        // call.
        api.initialize()
        identity
    }

    @Test
    fun quickLoginSignsInAgainAsTheSameAccount() {
        server.addAccount("ana@example.org", null, "first-secret")
        val identity = enabledFor("ana@example.org", "first-secret")
        assertTrue(store.isEnabled())
        // The device id stored is the SHA-256 tag of the signed-in user id.
        assertEquals(QuickLoginTag.computeSha256Tag(identity.userId), store.currentDeviceId())
        val result = runBlocking { manager.loginWithBiometric({}, { true }) }
        assertEquals(BiometricUnlockResult.AuthSuccess(identity), result)
        // The session itself is restored, not only the returned result.
        assertEquals(AuthResult.Success(identity), runBlocking { api.getSession() })
    }

    @Test
    fun aDismissedPromptKeepsTheQuickLogin() {
        server.addAccount("ana@example.org", null, "first-secret")
        enabledFor("ana@example.org", "first-secret")
        // A cancelled prompt leaves the sealed credential in place for a later attempt.
        BiometricPromptStandIn.outcome = BiometricPromptStandIn.Outcome.Cancelled
        assertEquals(BiometricUnlockResult.BiometricCancelled, runBlocking { manager.loginWithBiometric({}, { true }) })
        assertTrue(store.isEnabled() && store.savedCredential() != null)
        assertEquals(SignedOutResult, runBlocking { api.getSession() })
    }

    @Test
    fun aChangedPasswordDropsTheQuickLogin() {
        val account = server.addAccount("ana@example.org", null, "first-secret")
        enabledFor("ana@example.org", "first-secret")
        // The stored password no longer signs in, so the manager clears the store as well as
        // reporting the failure.
        account.password = "second-secret"
        assertEquals(BiometricUnlockResult.QuickLoginInvalidated, runBlocking { manager.loginWithBiometric({}, { true }) })
        assertFalse(store.isEnabled())
        assertEquals(null, store.savedCredential())
    }

    @Test
    fun aNewlyEnrolledBiometricInvalidatesTheKey() {
        server.addAccount("ana@example.org", null, "first-secret")
        enabledFor("ana@example.org", "first-secret")
        // Enrolling a biometric makes the key store drop the key (setInvalidatedByBiometricEnrollment).
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(QuickLoginKeyStore.BIOMETRIC_KEY_ALIAS)
        assertEquals(BiometricUnlockResult.QuickLoginInvalidated, runBlocking { manager.loginWithBiometric({}, { true }) })
        // Losing the key also leaves the device signed out.
        assertEquals(SignedOutResult, runBlocking { api.getSession() })
    }

    /** The account-context check at the quick login: a stored credential that now signs in another account (the one stored for deleted, its address registered again) is dropped. */
    @Test
    fun aCredentialThatSignsInAnotherAccountIsDropped() {
        val account = server.addAccount("ana@example.org", null, "first-secret")
        enabledFor("ana@example.org", "first-secret")
        server.accounts.remove(account.id)
        // The new account has the same address and password but a different id.
        server.addAccount("ana@example.org", null, "first-secret")
        assertEquals(BiometricUnlockResult.QuickLoginInvalidated, runBlocking { manager.loginWithBiometric({}, { true }) })
        assertFalse(store.isEnabled())
        assertEquals(null, store.savedCredential())
    }
}

/*
 * Drives AuthSessionManager through a backend built from the fixture's api and installation. Each
 * test waits on the sessionState flow for the state it expects, then checks side effects against
 * the server's accounts and sessions. Every manager gets a cleanup Runnable that counts its runs
 * in a shared counter, unless a test passes its own, so sign-out and deletion can be shown to run
 * the local cleanup once. Most tests call start() and wait for the first SignedOut or
 * SignedInState before acting, so that later waits match the state caused by the action.
 */
package unnamed

import android.app.Application
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The session manager's rules the jobs rest on (the start's run from AuthStartTest): its cleanup, its guards, its email requests and the deletion's notice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthSessionManagerTest : AuthFixture() {
    /**
     * Counts runs of the default cleanup. JUnit builds a new test instance for each test, so an
     * assertion of 1 means one cleanup within that test.
     */
    private val cleanups = AtomicInteger()

    /**
     * Builds a manager on a fresh repository. Its cleanup is the Runnable given here, by default
     * one that only increments cleanups; aFailedLocalCleanupIsReported passes one that throws.
     */
    private fun manager(cleanup: Runnable = Runnable { cleanups.incrementAndGet() }): AuthSessionManager {
        return TestBackend.authSessions(TestBackend.authRepository(api, installation), scope, cleanup)
    }

    /**
     * Blocks the test thread until sessionState emits an event that passes test, and returns that
     * event. withTimeout turns a state that never arrives into a failure after 10 000 ms instead
     * of a hung test.
     */
    private fun AuthSessionManager.await(test: (UiEvent) -> Boolean): UiEvent =
        runBlocking { withTimeout(10_000) { sessionState.first(test) } }

    @Test
    fun signOutRunsTheLocalCleanupAndEndsTheGuards() {
        // The account has a phone number and no email, so the login goes through a PhoneNumber.
        server.addAccount(null, "+8613800000000", "phone-secret")
        val manager = manager()
        manager.start()
        manager.await { it is SignedOut }
        manager.login(PhoneNumber(PhoneCountry.China, "+8613800000000"), "phone-secret")
        val signedIn = manager.await { it is SignedInState } as SignedInState
        // One guard is captured from whatever session is current; the other is bound to the
        // signed-in user's id. A guard for any other id is false even while signed in.
        val guard = manager.captureCurrentSessionGuard()
        val accountGuard = manager.currentSessionGuard(signedIn.id.userId)
        assertTrue(guard() && accountGuard())
        assertFalse(manager.currentSessionGuard("someone-else")())
        manager.logout()
        // Waiting for cleanupPending to be false makes the cleanup count final before it is
        // checked. After logout both guards answer false and the server holds no sessions.
        val out = manager.await { it is SignedOut && !it.cleanupPending } as SignedOut
        assertEquals(1, cleanups.get())
        assertFalse(guard() || accountGuard())
        assertTrue(server.sessions.isEmpty())
        // Once the cleanup is done, a sign-in is taken again.
        manager.login(PhoneNumber(PhoneCountry.China, "+8613800000000"), "phone-secret")
        manager.await { it is SignedInState }
        // The config carried by the SignedOut event equals the manager's config after the next
        // sign-in.
        assertEquals(manager.config, out.config)
    }

    @Test
    fun aSignInWhoseCallbackMustHoldRunsTheCallbackOnce() {
        server.addAccount(null, "+8613800000000", "phone-secret")
        val manager = manager()
        val calls = AtomicInteger()
        manager.loggedOut = { calls.incrementAndGet() }
        manager.start()
        manager.await { it is SignedOut }
        // loggedOut is set before start, and with the last argument true it must have run exactly
        // once by the time the session is signed in.
        manager.performRequest(PhoneNumber(PhoneCountry.China, "+8613800000000"), "phone-secret", true)
        manager.await { it is SignedInState }
        assertEquals(1, calls.get())
    }

    @Test
    fun aFailedLocalCleanupIsReported() {
        server.addAccount("ana@example.org", null, "first-secret")
        // Logging in through the api before start leaves a stored session, so start reaches
        // SignedInState without a login through the manager.
        runBlocking { api.login("ana@example.org", "first-secret") }
        // The cleanup throws, and logout then surfaces SessionFailed with local_cleanup_failed
        // rather than a plain SignedOut.
        val manager = manager(Runnable { throw IllegalStateException("disk") })
        manager.start()
        manager.await { it is SignedInState }
        manager.logout()
        assertEquals(SessionFailed("local_cleanup_failed"), manager.await { it is SessionFailed })
    }

    @Test
    fun theVerificationMailsResendShowsItsOutcome() {
        server.addAccount("ana@example.org", null, "first-secret")
        val manager = manager()
        // The resend runs without start; its outcome is read from uiState, not from sessionState.
        manager.resendVerification("ana@example.org")
        assertEquals("email_verification_sent", awaitMessage(manager))
    }

    /**
     * Waits until uiState is no longer loading and carries a message, and returns that message.
     */
    private fun awaitMessage(manager: AuthSessionManager): String? =
        runBlocking { withTimeout(10_000) { manager.uiState.first { !it.loading && it.message != null }.message } }

    @Test
    fun aDeletionDoneAtOnceSignsOutWithItsNotice() {
        server.addAccount("ana@example.org", null, "first-secret")
        runBlocking { api.login("ana@example.org", "first-secret") }
        val manager = manager()
        manager.start()
        val signedIn = manager.await { it is SignedInState } as SignedInState
        // A wrong password first sets a reauthentication message; the same signedIn.id is then
        // reused for the attempt with the right password.
        manager.deleteAccount(signedIn.id, "wrong-secret", RequestParams.IMMEDIATE)
        runBlocking { withTimeout(10_000) { manager.uiState.first { it.message != null } } }
        assertEquals("account_reauthentication_failed", manager.uiState.value.message)
        manager.deleteAccount(signedIn.id, "first-secret", RequestParams.IMMEDIATE)
        val out = manager.await { it is SignedOut && !it.cleanupPending } as SignedOut
        assertEquals("account_deleted", out.notice)
        assertEquals(1, cleanups.get())
    }

    /** The quick login is sealed only after the password typed signs in again as the same account: a wrong one stores nothing. */
    @Test
    fun theQuickLoginIsStoredOnlyForTheRightPassword() {
        server.addAccount("ana@example.org", null, "first-secret")
        runBlocking { api.login("ana@example.org", "first-secret") }
        val manager = manager()
        manager.start()
        manager.await { it is SignedInState }
        // Each attempt is awaited until uiState leaves loading with a message. The wrong password
        // leaves both biometric flags false.
        manager.enableBiometric("wrong-secret")
        val refused = runBlocking { withTimeout(10_000) { manager.uiState.first { !it.loading && it.message != null } } }
        assertEquals("invalid_credentials", refused.message)
        assertFalse(refused.biometricStored || refused.biometricEnabled)
        manager.enableBiometric("first-secret")
        val stored = runBlocking { withTimeout(10_000) { manager.uiState.first { !it.loading && it.message == "biometric_enabled" } } }
        assertTrue(stored.biometricStored && stored.biometricEnabled)
    }
}

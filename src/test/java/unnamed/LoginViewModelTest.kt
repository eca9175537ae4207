/*
 * Builds LoginViewModel over an AuthRepository on the fixture's api and installation, then drives
 * it in three ways: startLogin, states written straight into stateFlow, and requestCode or a
 * directly invoked CoroutineTask2. Each test waits for a matching state with a ten-second timeout.
 * The reauthentication Action only counts its calls, so a test can see a request to sign in again
 * from outside. The rate-limit test checks the lock from two sides: one page's own resend timer,
 * and the server's Retry-After for a second page whose timer has not been set.
 */
package unnamed

import android.app.Application
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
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

/** The account page's view model: its start (the binding page) and the one-time code's rate-limit lock. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest : AuthFixture() {
    /**
     * The test thread polls this while the view model calls the action from its own coroutine, so
     * it is atomic.
     */
    private val reauthentications = AtomicInteger()
    private val accountsLoaded = java.util.concurrent.CopyOnWriteArrayList<Any?>()

    private fun viewModel(): LoginViewModel {
        val repository = TestBackend.authRepository(api, installation)
        return LoginViewModel(repository, scope, { true }, lh2 { accountsLoaded.add(it) }, object : Action {
            override fun run(): Any? {
                reauthentications.incrementAndGet()
                return null
            }
        })
    }

    /**
     * Returns the first matching emission of stateFlow, which may be the current value. After 10
     * 000 ms withTimeout throws and the test fails instead of hanging.
     */
    private fun LoginViewModel.awaitState(test: (IdentityManagementState) -> Boolean): IdentityManagementState =
        runBlocking { withTimeout(10_000) { stateFlow.first { test(it as IdentityManagementState) } as IdentityManagementState } }

    /**
     * Logs in through the fixture's api and returns the server's identity; the cast throws if the
     * session call did not succeed.
     */
    private fun signedInAccount(): IdentityInfo = runBlocking {
        api.login("ana@example.org", "first-secret")
        (api.getSession() as AuthResult.Success).identity
    }

    @Test
    fun theAccountPageStartsWithTheSessionsAccountAndTheConfig() {
        server.addAccount("ana@example.org", null, "first-secret")
        val account = signedInAccount()
        val viewModel = viewModel()
        viewModel.startLogin(account)
        // startLogin loads in the background, so the state is only checked once loading has
        // dropped to false.
        val state = viewModel.awaitState { !it.loading }
        assertEquals(account, state.account)
        assertTrue(state.config!!.phoneBindingEnabled)
        assertEquals(null, state.message)
    }

    @Test
    fun anAccountPageOfAnotherAccountAsksForSignInAgain() {
        server.addAccount("ana@example.org", null, "first-secret")
        val account = signedInAccount()
        val viewModel = viewModel()
        // The page is started for an account whose userId differs from the session's, which should
        // trigger the reauthentication action.
        viewModel.startLogin(account.copy(userId = "u_someone_else"))
        // Polls every 20 ms until the action has run at least once, for up to ten seconds.
        runBlocking { withTimeout(10_000) { while (reauthentications.get() == 0) delay(20) } }
        assertEquals(null, viewModel.state.value.let { (it as IdentityManagementState).account })
    }

    /** Opens the account page for [account] and types [phone] into the phone field. */
    private fun pageWithPhone(account: IdentityInfo, phone: String): LoginViewModel {
        val viewModel = viewModel()
        viewModel.startLogin(account)
        val started = viewModel.awaitState { !it.loading }
        // The phone is written into a copy of the loaded state, so requestCode finds a number
        // without any typing.
        viewModel.stateFlow.value = IdentityManagementState.copy(started, null, null, null, null, phone, null, null, null, false, false, 0, false, false, null, 32767 and 32.inv())
        return viewModel
    }

    @Test
    fun aCodeRequestLocksTheNextUntilTheServersRetryDelay() {
        server.addAccount("ana@example.org", null, "first-secret")
        val account = signedInAccount()
        val first = pageWithPhone(account, "13800000000")
        first.requestCode()
        // The message is set before the resend timer, so both are awaited.
        val sent = first.awaitState { it.message == "otp_sent" && it.resendSeconds > 0 }
        // The range 55..60 leaves room for the countdown to have started before this read.
        assertTrue(sent.challengeValid && sent.resendSeconds in 55..60)
        // The server log lines for this number give the count of codes sent so far. The later
        // check counts every "one-time code for " line, which matches because only this number was
        // used.
        val codes = server.log.count { it.startsWith("one-time code for +8613800000000 ") }
        // While the lock holds the page sends nothing.
        first.requestCode()
        assertEquals(codes, server.log.count { it.startsWith("one-time code for ") })
        // Another page (its own lock not yet set) is refused by the server, and the refusal's
        // Retry-After sets its lock.
        val second = pageWithPhone(account, "13800000000")
        second.requestCode()
        // Skips a passing state where the message is already rate_limited but resendSeconds is
        // still 0. For example, rate_limited with 0 is not accepted, but rate_limited with 58 is.
        val refused = second.awaitState { it.message != null && (it.message != "rate_limited" || it.resendSeconds > 0) }
        assertEquals("rate_limited", refused.message)
        assertTrue("locked for ${refused.resendSeconds} s", refused.resendSeconds in 55..60)
        // requestingCode is back to false after the refusal, so the request does not stay in
        // progress.
        assertFalse(refused.requestingCode)
    }

    @Test
    fun anEmailWithAWrongPasswordIsRefused() {
        // This account has a phone and a password but no email.
        val account = server.addAccount(null, "+8613800000000", "phone-secret")
        val viewModel = viewModel()
        val signedIn = runBlocking { viewModel.authRepository.loginWithPhone(PhoneCredentials(PhoneCountry.China, "13800000000"), "phone-secret") } as AuthResult.Success
        viewModel.startLogin(signedIn.identity)
        val started = viewModel.awaitState { !it.loading }
        // An email form with the wrong password, built by copying the loaded state.
        val form = IdentityManagementState.copy(started, null, null, IdentityType.Email, null, null, "ana@example.org", null, "wrong-secret", false, false, 0, false, false, null, 32767 and (8 or 64 or 256).inv())
        viewModel.stateFlow.value = form
        // The task is run in runBlocking, so its final state is already in stateFlow when the call
        // returns.
        runBlocking { CoroutineTask2(viewModel, viewModel.requestGeneration, signedIn.identity.userId, form, null, 2).invoke(scope) }
        val refused = viewModel.stateFlow.value as IdentityManagementState
        // After the refusal the password field is cleared to an empty string.
        assertEquals("account_reauthentication_failed" to "", refused.message to refused.password)
        // The server's account still has no email, so the failed attempt bound nothing.
        assertEquals(null, account.email)
    }
}

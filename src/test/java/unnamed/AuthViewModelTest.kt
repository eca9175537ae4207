/*
 * Tests AuthViewModel by writing form state straight into _uiState, then calling requestCode or
 * submit and reading the results back from the same flow. viewModel() builds the model over a
 * fresh repository and preferences, and loads requestJob with the repository's session state
 * before any test acts. The registration test takes the one-time code from the server log line
 * that announces it. The form test checks that no such line and no registration line is ever
 * logged.
 */
package unnamed

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The registration screen's view model: registration by phone with a texted code and the form's rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthViewModelTest : AuthFixture() {

    private fun viewModel(): AuthViewModel {
        val repository = TestBackend.authRepository(api, installation)
        val preferences = PreferencesStore(RuntimeEnvironment.getApplication(), "auth_registration")
        return AuthViewModel(repository, preferences, scope).apply { requestJob = runBlocking { repository.loadSessionState() } }
    }

    /**
     * Casts the current state to AuthUiState; any other state type fails with ClassCastException.
     */
    private val AuthViewModel.form get() = _uiState.value as AuthUiState

    /**
     * Replaces the form with a copy. phone maps the current phone form and policies defaults to
     * the current acceptance; every other copy argument is the same on each edit.
     */
    private fun AuthViewModel.edit(phone: (PhoneFormState) -> PhoneFormState = { it }, policies: Boolean = form.policiesAccepted) {
        _uiState.value = AuthUiState.copy(form, null, phone(form.phoneForm), null, policies, false, null, null, 0b1010101)
    }

    /**
     * Blocks up to ten seconds for a state that passes test, cast to AuthUiState.
     */
    private fun AuthViewModel.awaitForm(test: (AuthUiState) -> Boolean): AuthUiState =
        runBlocking { withTimeout(10_000) { _uiState.first { test(it as AuthUiState) } as AuthUiState } }

    @Test
    fun registrationByPhoneWithTheTextedCode() {
        val viewModel = viewModel()
        viewModel.edit({ PhoneFormState(PhoneCountry.China, "13800000000", null, "", "first-secret", "first-secret", 0) }, policies = true)
        viewModel.requestCode()
        val sent = viewModel.awaitForm { it.message == "otp_sent" }
        assertTrue(sent.phoneForm.resendSeconds > 0)
        // The code is the last space-separated word of the newest log line for this number, so an
        // earlier code in the log is never used.
        val code = server.log.last { it.startsWith("one-time code for +8613800000000 ") }.substringAfterLast(' ')
        // The texted code goes into the phone form through PhoneFormState.copy before the submit.
        viewModel.edit({ PhoneFormState.copy(it, null, null, null, code, null, null, 0, 0b1110111) })
        viewModel.submit()
        val registered = viewModel.awaitForm { it.registration != null }.registration as AuthResult.Success
        assertEquals("+8613800000000", registered.identity.phone)
        // The registration result equals the session the api now returns, so a finished
        // registration has also signed the user in.
        assertEquals(registered, runBlocking { api.getSession() })
    }

    @Test
    fun theFormIsCheckedBeforeAnythingIsSent() {
        val viewModel = viewModel()
        // Each edit fixes the rule that the previous message named, so each message shows the next
        // check that fails: policies, then the code, then the matching passwords, and, on
        // requestCode, the number.
        viewModel.edit({ PhoneFormState(PhoneCountry.China, "13800000000", null, "", "first-secret", "first-secret", 0) })
        viewModel.submit()
        assertEquals("policies_required", viewModel.form.message)
        viewModel.edit(policies = true)
        viewModel.submit()
        assertEquals("otp_required", viewModel.form.message)
        viewModel.edit({ PhoneFormState(PhoneCountry.China, "13800000000", "challenge", "123456", "first-secret", "other-secret", 0) })
        viewModel.submit()
        assertEquals("password_invalid", viewModel.form.message)
        viewModel.edit({ PhoneFormState(PhoneCountry.China, "12", null, "", "first-secret", "first-secret", 0) })
        viewModel.requestCode()
        assertEquals("phone_invalid", viewModel.form.message)
        // None of the refused attempts reached the server: no code was texted and no account was
        // registered.
        assertTrue(server.log.none { it.startsWith("one-time code for") || it.startsWith("registered") })
    }
}

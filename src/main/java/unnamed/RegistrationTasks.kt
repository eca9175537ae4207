package unnamed

import cn.brisarel.mobile.feature.auth.Credentials
import cn.brisarel.mobile.feature.auth.registerWithPhone
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/*
 * The registration screen's steps (AuthViewModel.requestCode and submit), as the registration view
 * model's dispatch launches them: the step runner (MultiCaseCoroutine kind 24), the code request, and the
 * phone (PhoneRegisterTask) and email (CoroutineAction kind 22) registrations.
 */

/** Runs one registration step for AuthViewModel.sendCode; a failure is shown on the form. */
class RegistrationSubmitTask(
    private val viewModel: AuthViewModel,
    private val step: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            step()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AuthViewModel.reportFailure(viewModel, e)
        }
    }
}

/**
 * Asks the one-time code for [number]: the challenge goes on the form with the seconds until another
 * may be asked, which then count down.
 */
class RegistrationCodeTask(
    private val viewModel: AuthViewModel,
    private val number: String,
    private val form: PhoneFormState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val challenge = viewModel.authRepository.api.requestPhoneOtp(
                PhoneOtpRequest(number, form.country, OtpPurpose.Register, viewModel.defaultLanguageTag),
            )
            val state = viewModel._uiState.value as AuthUiState
            // Country, number and passwords kept; the challenge, an empty code and the resend time set.
            val phone = PhoneFormState.copy(state.phoneForm, null, null, challenge.challengeId, "", null, null, challenge.resendAfterSeconds, 51)
            viewModel._uiState.value = AuthUiState.copy(state, null, phone, null, false, false, "otp_sent", null, 77)
            viewModel.timerJob?.cancel(null)
            viewModel.timerJob = ComposeUtils3.launchAsyncStateWithDefaults(scope, null, null, ResendCountdown(viewModel), 3)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AuthViewModel.reportFailure(viewModel, e)
        }
    }
}

/** Counts the phone form's resendSeconds down to zero, a second at a time. */
class ResendCountdown(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while ((viewModel._uiState.value as AuthUiState).phoneForm.resendSeconds > 0) {
            delay(1000L)
            val state = viewModel._uiState.value as AuthUiState
            val phone = PhoneFormState.copy(state.phoneForm, null, null, null, null, null, null, maxOf(0, state.phoneForm.resendSeconds - 1), 63)
            viewModel._uiState.value = AuthUiState.copy(state, null, phone, null, false, false, null, null, 125)
        }
    }
}

/** Registers by phone with the code of [verificationId]; the account it signs in goes on the state. */
class PhoneRegisterTask(
    private val viewModel: AuthViewModel,
    private val number: String,
    private val phone: PhoneFormState,
    private val verificationId: String,
    private val config: PhoneBinding,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val registered = viewModel.registerWithPhone(number, phone, verificationId, config)
        val state = viewModel._uiState.value as AuthUiState
        viewModel._uiState.value = AuthUiState.copy(state, null, null, null, false, false, null, registered, 15)
    }
}

/** Registers by email with this device's attested key; the server then sends the verification email, whose address the state holds to confirm (EmailPending). */
class EmailRegisterTask(
    private val viewModel: AuthViewModel,
    private val email: EmailRegistrationForm,
    private val config: PhoneBinding,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.authRepository.enrollDevice(Credentials(email.email, email.password, config.termsVersion, config.privacyVersion))
        val state = viewModel._uiState.value as AuthUiState
        viewModel._uiState.value = AuthUiState.copy(state, null, null, null, false, false, "email_verification_sent", EmailPending(email.email), 15)
    }
}

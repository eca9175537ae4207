package unnamed

import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The account page's one-time code request (LoginViewModel.requestCode; FeedbackCoroutine's requestOtp
 * under the view model's names): a code to bind [phone], or to replace the bound phone. On success the
 * challenge is kept with its expiry and the resend lock; a failure goes to handleError, which extends
 * the lock by the server's retry delay. Each step is applied only while the request is still current.
 */
class PhoneCodeRequest(
    private val viewModel: LoginViewModel,
    private val generation: Long,
    private val accountId: String,
    private val phone: String,
    private val form: IdentityManagementState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (!viewModel.isCurrent(generation, accountId)) return
            val language = if ((viewModel.localeProvider.get() as Locale).language == "lo") "lo-LA" else "zh-CN"
            val purpose = if (form.hasAccount) OtpPurpose.ReplacePhone else OtpPurpose.BindPhone
            val challenge = viewModel.authRepository.api.requestPhoneOtp(PhoneOtpRequest(phone, form.country, purpose, language))
            if (!viewModel.isCurrent(generation, accountId)) return
            val now = (viewModel.clock.get() as Number).toLong()
            viewModel.otpToken = challenge.challengeId
            viewModel.resendAvailableAt = challenge.expiresInSeconds * 1000L + now
            viewModel.lockUntil = maxOf(viewModel.lockUntil, challenge.resendAfterSeconds * 1000L + now)
            val state = viewModel.stateFlow
            // The request ended, the challenge valid, an empty code, the notice shown.
            state.value = IdentityManagementState.copy(
                state.value as IdentityManagementState, null, null, null, null, null, null, "", null,
                false, false, 0, true, false, "otp_sent", 11647,
            )
            viewModel.updateResendTimer()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (viewModel.isCurrent(generation, accountId)) LoginViewModel.handleError(viewModel, e)
        }
    }
}

package cn.brisarel.mobile.feature.auth

import unnamed.PhoneBinding
import unnamed.PhoneFormState as PhoneInput
import cn.brisarel.mobile.feature.auth.PhoneRegistrationForm as PhoneRegistrationRequest
import unnamed.AuthViewModel as PhoneRegistrationViewModel
import unnamed.AuthResult.Success as RegisteredResult

/**
 * Only the terms and privacy versions are read from `countdown`. `credential` is sent as the
 * challenge id, and the idempotency key comes from errorHandler.
 */
internal suspend fun PhoneRegistrationViewModel.registerWithPhone(
    method: String,
    phoneInput: PhoneInput,
    credential: String,
    countdown: PhoneBinding,
) = RegisteredResult(
    authRepository.api.requestWithCsrf(
        "/api/auth/user/register/phone",
        authRepository.api.phoneRegistrationAdapter,
        PhoneRegistrationWire(
            // method is the number in E.164 form and credential the code's challenge id; the key
            // from errorHandler makes a repeated submission one registration.
            PhoneRegistrationRequest(
                phoneE164 = method,
                country = phoneInput.country,
                challengeId = credential,
                verificationCode = phoneInput.code,
                password = phoneInput.password,
                acceptedTermsVersion = countdown.termsVersion,
                acceptedPrivacyVersion = countdown.privacyVersion,
                idempotencyKey = errorHandler.invoke() as String,
            ),
        ),
    ),
)

package cn.brisarel.mobile.feature.auth

import unnamed.PhoneBinding
import unnamed.PhoneInput
import unnamed.PhoneRegistrationRequest
import unnamed.PhoneRegistrationViewModel
import unnamed.RegisteredResult

/**
 * Only baseUrl and apiPath are read from `countdown`. `credential` is sent as the code, and the
 * language comes from errorHandler.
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
            PhoneRegistrationRequest(
                method = method,
                countryCode = phoneInput.countryCode,
                code = credential,
                phone = phoneInput.phone,
                password = phoneInput.password,
                baseUrl = countdown.baseUrl,
                apiPath = countdown.apiPath,
                language = errorHandler.language(),
            ),
        ),
    ),
)

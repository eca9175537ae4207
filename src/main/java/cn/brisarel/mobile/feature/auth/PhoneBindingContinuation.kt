package cn.brisarel.mobile.feature.auth

import java.util.concurrent.CancellationException
import unnamed.ApiException
import unnamed.IdentityKind as AuthChannel
import unnamed.IdentityManagementState as LoginUiState
import unnamed.LoginViewModel
import unnamed.PhoneIdentityRequest as PhoneIdentity
import unnamed.ServerError

/**
 * Calls replace when the snapshot already has a bound phone, otherwise bind. The result is applied
 * only while the operation is still current.
 */
suspend fun LoginViewModel.bindPhoneIdentity(
    operationId: Long,
    operatingStateKey: String,
    snapshot: LoginUiState,
    identity: PhoneIdentity,
) {
    try {
        if (!isCurrent(operationId, operatingStateKey)) return
        val result = if (snapshot.hasAccount) {
            authRepository.api.requestText(
                "/api/user/account/phone/replace",
                authRepository.api.phoneIdentityAdapter,
                PhoneIdentityWire(identity),
            )
        } else {
            authRepository.api.requestText(
                "/api/user/account/phone/bind",
                authRepository.api.phoneIdentityAdapter,
                PhoneIdentityWire(identity),
            )
        }
        // The operation may have been superseded while the request was running.
        if (!isCurrent(operationId, operatingStateKey)) return
        // The returned account must carry the bound phone, a non-blank email and the Phone
        // channel. Otherwise the catch below reports it as an invalid response.
        if (result.phone != identity.phone || result.email.isNullOrBlank() || !result.providers.contains(AuthChannel.Phone)) {
            throw ApiException(ServerError)
        }
        // The challenge is used up: its token goes, and the page shows the account with its new phone.
        otpToken = null
        stateFlow.value = LoginUiState.copy(
            stateFlow.value as LoginUiState, result, null, null, null, null, null, "", "", false, false, 0, false, false,
            "phone_updated", 32767 and (1 or 128 or 256 or 1024 or 4096 or 16384).inv(),
        )
        // The account page's tracker (AppBootstrap's account cleanup) learns the account changed.
        tracker.invoke(result)
    } catch (e: Exception) {
        // Cancellation is rethrown so it is never reported as an error.
        if (e is CancellationException) throw e
        // Errors from a superseded operation are dropped. For the current one, the error is shown
        // and the entered code is cleared.
        if (isCurrent(operationId, operatingStateKey)) {
            LoginViewModel.handleError(this, e)
            stateFlow.value = LoginUiState.copy(
                stateFlow.value as LoginUiState, null, null, null, null, null, null, "", null, false, false, 0, false, false, null,
                32767 and (128 or 1024).inv(),
            )
        }
    }
}

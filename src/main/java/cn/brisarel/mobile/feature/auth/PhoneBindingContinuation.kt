package cn.brisarel.mobile.feature.auth

import java.util.concurrent.CancellationException
import unnamed.ApiException
import unnamed.AuthChannel
import unnamed.LoginUiState
import unnamed.LoginViewModel
import unnamed.PhoneIdentity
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
        if (!isCurrentOperation(operationId, operatingStateKey)) return
        val result = if (snapshot.hasBoundPhone) {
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
        if (!isCurrentOperation(operationId, operatingStateKey)) return
        // The returned account must carry operatingStateKey as its phone, a non-blank email and
        // the Phone channel. Otherwise the catch below reports it as an invalid response.
        if (result.phone != operatingStateKey || result.email.isNullOrBlank() || !result.channels.contains(AuthChannel.Phone)) {
            throw ApiException(ServerError.invalidResponse)
        }
        clearPhoneChallenge()
        state.value = state.value.copy(
            account = result,
            message = "phone_updated",
        )
        sessionStore.onAccountLoaded(result)
    } catch (e: Exception) {
        // Cancellation is rethrown so it is never reported as an error.
        if (e is CancellationException) throw e
        // Errors from a superseded operation are dropped. For the current one, the error is shown
        // and the entered code is cleared.
        if (isCurrentOperation(operationId, operatingStateKey)) {
            handleError(e)
            state.value = state.value.copy(
                code = "",
            )
        }
    }
}

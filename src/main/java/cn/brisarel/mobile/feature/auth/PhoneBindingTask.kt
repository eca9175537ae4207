package cn.brisarel.mobile.feature.auth

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.IdentityManagementState
import unnamed.LoginViewModel
import unnamed.PhoneIdentityRequest

/**
 * The account page's phone binding as its submit (LambdaTask kind 1) launches it, in the package it imports it from: binds [request]'s phone to the
 * account [accountId] shown in [snapshot] (or replaces the bound one) through LoginViewModel.bindPhoneIdentity,
 * while the request [generation] is still current.
 */
class PhoneBindingContinuation(
    private val viewModel: LoginViewModel,
    private val generation: Long,
    private val accountId: String,
    private val snapshot: IdentityManagementState,
    private val request: PhoneIdentityRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bindPhoneIdentity(generation, accountId, snapshot, request)
    }
}

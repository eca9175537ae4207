package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The account page's email binding, as its submit (LambdaTask kind 1's email path) launches it; CoroutineTask2's
 * kind 2 under the account page view model's names: binds [form]'s email to the account [accountId] with its current
 * password. The server accepts it and mails the address a verification, which the page shows (the email accepted,
 * email_verification_sent). Each step is applied only while the request is still current.
 */
class EmailBindingTask(
    private val viewModel: LoginViewModel,
    private val generation: Long,
    private val accountId: String,
    private val form: IdentityManagementState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (!viewModel.isCurrent(generation, accountId)) return
            viewModel.authRepository.api.bindEmail(form.email.trim(), form.password)
            // A newer submission may have started meanwhile; an older result never overwrites it.
            if (!viewModel.isCurrent(generation, accountId)) return
            val state = viewModel.stateFlow
            state.value = IdentityManagementState.copy(
                state.value as IdentityManagementState, null, null, null, null, null, null, null, "",
                false, false, 0, false, true, "email_verification_sent", 6911,
            )
        } catch (e: Exception) {
            // A cancelled binding is not reported as an error.
            if (e is CancellationException) throw e
            if (viewModel.isCurrent(generation, accountId)) {
                LoginViewModel.handleError(viewModel, e)
                val state = viewModel.stateFlow
                state.value = IdentityManagementState.copy(
                    state.value as IdentityManagementState, null, null, null, null, null, null, null, "",
                    false, false, 0, false, false, null, 32511,
                )
            }
        }
    }
}

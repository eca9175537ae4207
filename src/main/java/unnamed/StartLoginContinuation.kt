package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The account page's start (LoginViewModel.startLogin; the account refresh of CoroutineTask kind 3 under
 * LoginViewModel's names): the session's account, which must be the one the page opened for, then the
 * sign-in config, keeping the phone country while the config still offers it. Each step is applied only
 * while the request is still current.
 */
class StartLoginContinuation(
    private val viewModel: LoginViewModel,
    private val generation: Long,
    private val target: IdentityInfo,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val targetId = target.userId
        val state = viewModel.stateFlow
        try {
            if (!viewModel.isCurrent(generation, targetId)) return
            val account = (viewModel.authRepository.api.getSession() as? AuthResult.Success)?.identity
                ?: throw ApiException(SessionError)
            if (!viewModel.isCurrent(generation, targetId)) return
            // A session of another account is an ended session, not a switch of account.
            if (account.userId != targetId) throw ApiException(SessionError)
            val config = viewModel.authRepository.loadSessionState()
            if (!viewModel.isCurrent(generation, targetId)) return
            val current = state.value as IdentityManagementState
            val country = current.country.takeIf { it in config.countries } ?: config.countries.firstOrNull() ?: current.country
            // New account, config and country, loading ended; the editor and the form fields kept.
            state.value = IdentityManagementState.copy(current, account, config, null, country, null, null, null, null, false, false, 0, false, false, null, 32744)
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            if (viewModel.isCurrent(generation, targetId)) LoginViewModel.handleError(viewModel, error)
        }
    }
}

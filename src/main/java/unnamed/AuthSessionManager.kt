package unnamed

import cn.brisarel.mobile.feature.auth.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every session-changing action adds one to generation. Callbacks and tasks capture the value
 * current when they are created.
 */
class AuthSessionManager(
    val auth: AuthRepository,
    applicationScope: CoroutineScope,
    credentialStore: CredentialStore,
    val reporter: ErrorReporter,
) {
    var config: SessionConfig? = null
    var notice: Boolean = false

    /**
     * Volatile makes each new value visible to readers on other threads.
     */
    @Volatile
    var generation: Long = 0L
    var closed: Boolean = false
    var refreshJob: RefreshJob? = null
    val scope: CoroutineScope = applicationScope
    val sessionState = MutableStateFlow<UiEvent>(SessionCancelled)
    val state: StateFlow<UiEvent> = sessionState.asStateFlow()
    val requestRegistry = RequestRegistry()
    val biometricManager: LoginHandler? = LoginHandler(auth, credentialStore)
    val authState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = authState.asStateFlow()

    fun dispatchAction(session: AuthSession) {
        // Ignored after logout, while loading, or after a failed cleanup.
        if (!closed && !authState.value.loading && !authState.value.cleanupFailed) {
            generation += 1L
            try {
                val biometricManager = this.biometricManager
                if (biometricManager != null) {
                    biometricManager.remember(session)
                }
            } catch (e: Throwable) {
                // Remembering the session for biometrics is best effort.
            }
            updateAuthState()
            sessionState.value = SessionValidating(session)
        }
    }

    fun cancelJob() {
        refreshJob?.cancel(null)
    }

    /**
     * Only the validating, pending and interrupted states carry a session id. Any other state gets
     * the fallback callback.
     */
    fun retryAction(): Callback {
        val value = sessionState.value
        val id =
            when (value) {
                is SessionValidating -> value.session.id
                is SessionPending -> value.session.id
                is SessionInterrupted -> value.session.id
                else -> null
            }
        if (id == null) {
            return FallbackCallback(27)
        }
        return createRetry(id)
    }

    fun clearBiometric() {
        val error =
            runCatching {
                val biometricManager = this.biometricManager
                if (biometricManager != null) {
                    biometricManager.store.clear()
                }
            }.exceptionOrNull()
        authState.value =
            authState.value.copy(
                message = if (error == null) "biometric_disabled" else "biometric_clear_failed",
            )
        updateAuthState()
    }

    fun createRetry(id: String): RetryCallback {
        val requestGeneration = generation
        return RetryCallback(this, requestGeneration, id, 0)
    }

    fun performRequest(
        request: AuthRequest,
        s: String,
        flag: Boolean,
    ) {
        if (!closed && !authState.value.loading && !authState.value.cleanupFailed) {
            val current = sessionState.value
            // A request made while one is already loading is dropped. SignInTask receives the
            // generation set just below.
            if (current != SessionLoading) {
                generation += 1L
                val requestGeneration = generation
                sessionState.value = SessionLoading
                scope.launch(block = SignInTask(this, request, s, requestGeneration, flag, null))
            }
        }
    }

    fun logout(keepBiometric: Boolean) {
        if (!authState.value.loading && !closed) {
            generation += 1L
            // When keepBiometric is false, the stored credential is cleared before closing.
            if (!keepBiometric) {
                clearBiometric()
            }
            // From here on dispatchAction and performRequest do nothing.
            closed = true
            val config = this.config
            sessionState.value = if (config != null) SessionConfigured(config, 2) else SessionCancelled
            scope.launch(block = LaunchedBlock(this, null, 6))
        }
    }

    fun createSignInFlow(): SignInFlow {
        val requestGeneration = generation
        // Both callbacks share the generation read at creation.
        return SignInFlow(
            auth,
            scope,
            GenerationCallback(this, requestGeneration, 0),
            GenerationCallback(this, requestGeneration, 1),
            requestRegistry,
        )
    }

    fun updateAuthState() {
        val current = authState.value
        val biometricManager = this.biometricManager
        // With no biometricManager, both flags are false.
        val enabled = biometricManager != null && biometricManager.store.isEnabled()
        val stored = biometricManager != null && biometricManager.store.savedCredential() != null
        authState.value = current.copy(biometricEnabled = enabled, biometricStored = stored)
    }

    /**
     * The refresh job is cancelled before the generation is bumped. Without a config the state
     * becomes SessionFailed("unexpected").
     */
    fun reset() {
        cancelJob()
        generation += 1L
        sessionState.value = currentState()
    }

    fun currentState(): UiEvent {
        val config = this.config
        if (config != null) {
            return SessionConfigured(config, 6)
        }
        return SessionFailed("unexpected")
    }

    fun start() {
        // Makes start run only once per instance.
        if (notice) return
        notice = true
        updateAuthState()
        sessionState.value = SessionCancelled
        scope.launch(block = StartupTask(this, null))
    }

    companion object {
        @JvmStatic
        suspend fun cleanupSession(manager: AuthSessionManager): Boolean {
            val authState = manager.authState
            val succeeded = withContext(WorkerDispatchers.shared, WorkerTask(manager, null, 13)) as Boolean
            // A false result sets cleanupFailed, which blocks dispatchAction and performRequest.
            authState.value = authState.value.copy(cleanupFailed = !succeeded)
            if (!succeeded) {
                authState.value = authState.value.copy(message = "session_cleanup_failed")
            }
            return succeeded
        }

        @JvmStatic
        fun reportError(
            manager: AuthSessionManager,
            e: Throwable,
        ) {
            manager.sessionState.value = mapError(e)
        }

        @JvmStatic
        fun mapError(e: Throwable): SessionFailed {
            // Anything that is not an ApiException maps to "unexpected". A ServerError passes its
            // own code through.
            val code =
                if (e is ApiException) {
                    when (val error = e.error) {
                        NetworkError -> "offline"
                        SessionError -> "session_expired"
                        TimeoutError -> "rate_limited"
                        is ServerErrorCode -> error.code
                        ServerError -> "unexpected"
                    }
                } else {
                    "unexpected"
                }
            return SessionFailed(code)
        }
    }
}

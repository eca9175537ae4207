package unnamed

import cn.brisarel.mobile.feature.auth.AuthRepository
import cn.brisarel.mobile.feature.auth.PasswordRecoveryViewModel
import cn.brisarel.mobile.feature.auth.PasswordResetListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job as RefreshJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException
import unnamed.RequestParams as AccountDeletionMode
import unnamed.AuthSessionFlags as UiState
import unnamed.Identifier as AuthRequest
import unnamed.QuickLoginKeyStore as CredentialStore
import unnamed.PhoneBinding as SessionConfig
import unnamed.QuickLoginManager as LoginHandler
import unnamed.SessionCallback as Callback
import unnamed.SignedOut as SessionConfigured

/**
 * Every session-changing action adds one to generation. Callbacks and tasks capture the value
 * current when they are created.
 */
class AuthSessionManager(
    val auth: AuthRepository,
    applicationScope: CoroutineScope,
    credentialStore: CredentialStore,
    val cleanupRunner: Runnable,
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

    /** Called with the account after each sign-in, when set. */
    var loggedOut: ((IdentityInfo) -> Unit)? = null
    @JvmField val scope: CoroutineScope = applicationScope
    val sessionState = MutableStateFlow<UiEvent>(SessionCancelled)
    val state: MutableStateFlow<UiEvent> = sessionState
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

    /** The quick-login switch's run as BiometricAuthLambda keeps it: its outcome's key, and whether it still runs. */
    val biometricState = MutableStateFlow(BiometricState())
    val biometricGeneration: Long get() = generation

    fun clearBiometricLogin() {
        biometricManager?.store?.clear()
    }

    /** Reads the quick-login store's flags again; true when a credential was stored and no longer is. */
    fun refreshBiometrics(): Boolean {
        val wasStored = authState.value.biometricStored
        updateAuthState()
        return wasStored && !authState.value.biometricStored
    }

    /** The session's state rebuilt: the signed-in account stays, else the state the config gives. */
    fun buildState(): UiEvent = sessionState.value as? SignedInState ?: currentState()

    /** The run's end: the store's flags are read again and the page shows the outcome's key. */
    fun onBiometricFinished() {
        updateAuthState()
        authState.value = authState.value.copy(loading = false, message = biometricState.value.error)
    }

    /**
     * The security page's quick-login switch: the password is checked by signing in again with the account's
     * own identifier, and only for the same account is the credential sealed into the quick-login store; another
     * answer drops any stored one. The page shows the outcome's key.
     */
    fun enableBiometric(password: String) {
        val manager = biometricManager ?: return
        val identity = (sessionState.value as? SignedInState)?.id ?: return
        val identifier = identifierOf(identity) ?: return
        // 1 to 128 code points, and not while another step runs.
        if (password.isEmpty() || password.codePointCount(0, password.length) > 128 || authState.value.loading) return
        authState.value = authState.value.copy(loading = true, message = null)
        biometricState.value = BiometricState(isLoading = true)
        val run = BiometricAuthLambda(generation, this, identity, manager, identifier, password)
        scope.launch {
            val context: u81 = LaunchedContext(coroutineContext)
            run.invoke(object : d91 { override fun g(): u81 = context })
        }
    }

    /**
     * The sign-in form's quick login: the biometric prompt unlocks the stored credential, which signs in; the
     * account it gives is the session's, as after a sign-in. Otherwise the form shows why (a credential the server no
     * longer takes is dropped).
     */
    fun loginWithBiometrics() {
        val manager = biometricManager ?: return
        if (closed || authState.value.loading || sessionState.value == SessionLoading) return
        generation += 1L
        val requestGeneration = generation
        authState.value = authState.value.copy(loading = true, message = null)
        scope.launch {
            val outcome =
                try {
                    manager.loginWithBiometric({}) { generation == requestGeneration }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    BiometricUnlockResult.BiometricFailure(mapError(e).code)
                }
            updateAuthState()
            authState.value = authState.value.copy(loading = false)
            if (generation != requestGeneration) return@launch
            when (outcome) {
                is BiometricUnlockResult.AuthSuccess -> {
                    runCatching { loggedOut?.invoke(outcome.identity) }
                    sessionState.value = SignedInState(outcome.identity)
                }
                is BiometricUnlockResult.BiometricFailure -> authState.value = authState.value.copy(message = outcome.code)
                BiometricUnlockResult.QuickLoginInvalidated -> authState.value = authState.value.copy(message = "biometric_invalidated")
                BiometricUnlockResult.BiometricCancelled -> authState.value = authState.value.copy(message = "biometric_cancelled")
                BiometricUnlockResult.BiometricUnavailable -> authState.value = authState.value.copy(message = "biometric_unavailable")
                BiometricUnlockResult.BiometricLockout -> authState.value = authState.value.copy(message = "biometric_lockout")
            }
        }
    }

    /** The quick login's cancel (the sign-in form): the run under way is no longer taken, its outcome dropped, and the form stops loading. */
    fun cancelBiometric() {
        generation += 1L
        authState.value = authState.value.copy(loading = false)
    }

    /** The form's retry after a failed local cleanup: the cleanup runs again, and success lifts cleanupFailed. */
    fun retryBiometricSessionCleanup() {
        scope.launch { cleanupSession(this@AuthSessionManager) }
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
                scope.launch { signInWithToken(this@AuthSessionManager, request, s, requestGeneration, flag) }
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
            scope.launch { signOutTask() }
        }
    }

    /** Sign-out from the profile and security pages: the quick login stays for the next sign-in. */
    fun logout() = logout(true)

    /**
     * The sign-out after logout: the server call (AuthRepository.logout clears the local session even
     * when it fails), then the local cleanup step.
     */
    private suspend fun signOutTask() {
        val requestGeneration = generation
        try {
            auth.logout()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The local session is already cleared; the server's failure changes nothing here.
        }
        cleanupStep(requestGeneration)
    }

    /**
     * The local cleanup after a session ends: runs the cleanup, ends the pending state that logout set
     * (closed), then publishes signed out, unless a newer session step has begun meanwhile.
     */
    private suspend fun cleanupStep(requestGeneration: Long) {
        val result = withContext(Dispatchers.IO) { runCatching { cleanupRunner.run() } }
        closed = false
        if (generation == requestGeneration) {
            sessionState.value =
                if (result.isFailure) {
                    SessionFailed("local_cleanup_failed")
                } else {
                    // The pending sign-out's notice (an account deleted) stays. Without a config there
                    // is nothing to sign out into, so the session reads as expired.
                    val notice = (sessionState.value as? SessionConfigured)?.notice
                    config?.let { SessionConfigured(it, notice, false) } ?: SessionFailed("session_expired")
                }
        }
    }

    /** The start's check: the sign-in configuration, then the session the server holds. */
    private suspend fun restoreSession() {
        val requestGeneration = generation
        try {
            val loaded = auth.loadSessionState()
            config = loaded
            val result = auth.api.getSession()
            if (requestGeneration != generation) return
            sessionState.value = if (result is AuthResult.Success) SignedInState(result.identity) else SessionConfigured(loaded, 6)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (requestGeneration == generation) reportError(this, e)
        }
    }

    /** Sign-in by email or phone and password. */
    fun login(identifier: AuthRequest, password: String) {
        performRequest(identifier, password, false)
    }

    /**
     * The sign-in form's sign-in with its quick-login opt-in (SlotContentLambda kind 7): with the opt-in on, the quick
     * login is turned on with the same password once the sign-in has signed in.
     */
    fun login(identifier: AuthRequest, password: String, remember: Boolean) {
        login(identifier, password)
        if (remember && sessionState.value == SessionLoading) {
            scope.launch {
                if (sessionState.first { it != SessionLoading } is SignedInState) enableBiometric(password)
            }
        }
    }

    /** The forced first password change, then the sign-in with the new password. */
    fun changeInitialPassword(email: String, currentPassword: String, newPassword: String) {
        if (closed || authState.value.loading || sessionState.value == SessionLoading) return
        generation += 1L
        val requestGeneration = generation
        sessionState.value = SessionLoading
        scope.launch {
            try {
                auth.api.changeInitialPassword(email, currentPassword, newPassword)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (requestGeneration == generation) reportError(this@AuthSessionManager, e)
                return@launch
            }
            signInWithToken(this@AuthSessionManager, EmailAddress(email), newPassword, requestGeneration, false)
        }
    }

    /**
     * Account deletion with the password again, while [account] is still the one signed in.
     * Done at once, the session ends with the local cleanup; scheduled, it stays and the page says so.
     */
    fun deleteAccount(account: IdentityInfo, password: String, mode: AccountDeletionMode) {
        if (closed || authState.value.loading) return
        val guard = currentSessionGuard(account.userId)
        authState.value = authState.value.copy(loading = true, message = null)
        scope.launch {
            try {
                val result = auth.api.deleteAccount(password, mode, guard)
                authState.value = authState.value.copy(loading = false)
                if (result.status == "completed") {
                    generation += 1L
                    closed = true
                    val config = this@AuthSessionManager.config
                    sessionState.value = if (config != null) SessionConfigured(config, "account_deleted", true) else SessionCancelled
                    cleanupStep(generation)
                } else {
                    authState.value = authState.value.copy(message = "account_deletion_scheduled")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                authState.value = authState.value.copy(loading = false, message = mapError(e).code)
            }
        }
    }

    /**
     * The guard for work started now: true while no session step has happened since and the same
     * account is still signed in.
     */
    fun captureCurrentSessionGuard(): () -> Boolean {
        val captured = generation
        val userId = (sessionState.value as? SignedInState)?.id?.userId
        return { userId != null && generation == captured && (sessionState.value as? SignedInState)?.id?.userId == userId }
    }

    /** The guard for work of the account [id]: true while no session step has happened since and it is signed in. */
    fun currentSessionGuard(id: String): () -> Boolean {
        val captured = generation
        return { generation == captured && (sessionState.value as? SignedInState)?.id?.userId == id }
    }

    /** The login screen's resend of the verification email; the page shows the outcome's key. */
    fun resendVerification(email: String) {
        sendEmailRequest("/api/auth/verification/resend", email, "email_verification_sent")
    }

    /** The login screen's forgotten password: the server mails a reset link to a known address. */
    fun requestPasswordReset(email: String) {
        sendEmailRequest("/api/auth/password/forgot", email, "email_recovery_accepted")
    }

    /**
     * The security page's password recovery (its optional action, AccountPageContent kind 3): a recovery of its own over
     * this session's repository and auth config (its options), which the page holds while its sheet is open; the sheet's
     * own dismiss closes it. The sign-in form's forgot button opens one too.
     */
    fun newPasswordRecovery(): PasswordRecoveryViewModel =
        PasswordRecoveryViewModel(auth, PasswordResetListener {}, scope).also { it.options = config }

    private fun sendEmailRequest(path: String, email: String, done: String) = sendRequest(done) { auth.api.sendEmailRequest(path, email.trim()) }

    private fun sendRequest(done: String, request: suspend () -> Unit) {
        if (authState.value.loading) return
        authState.value = authState.value.copy(loading = true, message = null)
        scope.launch {
            val message =
                try {
                    request()
                    done
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    mapError(e).code
                }
            authState.value = authState.value.copy(loading = false, message = message)
        }
    }

    /** The deletion page's end: the server deleted the account and its local data is wiped, so the session ends here with the notice. */
    fun completeAcceptedAccountDeletion() {
        cancelJob()
        generation += 1L
        sessionState.value = config?.let { SessionConfigured(it, "account_deleted", false) } ?: SessionFailed("session_expired")
    }

    /** A finished registration: the account it signed in is the session's, as after a sign-in. */
    fun completeRegistration(result: AuthResult.Success) {
        cancelJob()
        generation += 1L
        runCatching { loggedOut?.invoke(result.identity) }
        sessionState.value = SignedInState(result.identity)
    }

    /** The server no longer knows the session (an account page got session_expired): sign in again. */
    fun requireReauthentication() {
        cancelJob()
        generation += 1L
        sessionState.value = SessionFailed("session_expired")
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
        authState.value = current.copy(biometricEnabled = enabled, biometricStored = stored, biometricAvailable = biometricManager != null)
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
        scope.launch { restoreSession() }
    }

    companion object {
        /**
         * The account's own sign-in identifier: its email, else its phone under the country of its calling prefix (the
         * security page asks it to offer the quick login, AccountSecurityScreens and ScreenContentLambda2 kind 4).
         */
        @JvmStatic
        fun identifierOf(identity: IdentityInfo): AuthRequest? {
            identity.email?.let { return EmailAddress(it) }
            val phone = identity.phone ?: return null
            val country = PhoneCountry.entries.firstOrNull { phone.startsWith(it.e164Prefix) } ?: return null
            return PhoneNumber(country, phone)
        }

        @JvmStatic
        suspend fun cleanupSession(manager: AuthSessionManager): Boolean {
            val authState = manager.authState
            val succeeded = withContext(Dispatchers.IO) { runCatching { manager.cleanupRunner.run() }.isSuccess }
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
                } else if (e is PasswordChangeRequiredException) {
                    // AuthRepository turns the server's password_change_required into this exception.
                    "password_change_required"
                } else {
                    "unexpected"
                }
            return SessionFailed(code)
        }
    }
}

/** A launched coroutine's context as BiometricAuthLambda's scope reads it. */
internal class LaunchedContext(context: CoroutineContext) : u81, CoroutineContext by context

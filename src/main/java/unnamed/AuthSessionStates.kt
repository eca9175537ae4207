package unnamed

import cn.brisarel.mobile.feature.auth.AuthRepository
import kotlinx.coroutines.CoroutineScope

/*
 * The session states AuthSessionManager publishes (UiEvent), its screen flags (AuthSessionFlags) and the
 * small callbacks it hands out, under the names AuthSessionManager.kt and SignInCoroutine.kt give them.
 * SignedOut (PhoneBinding config) is the signed-out state; AuthSessionManager calls it SessionConfigured.
 */

/** No session known yet: the start's check is under way. */
object SessionCancelled : UiEvent

/** A sign-in request is under way. */
object SessionLoading : UiEvent

/** The last session step failed with this message key (offline, session_expired, a server code...). */
data class SessionFailed(@JvmField val code: String) : UiEvent

/** A sign-in failed for want of a network; the email typed is kept for the form. */
data class SessionOffline(@JvmField val email: String) : UiEvent

/** Signed in as this account. */
data class SignedInState(@JvmField val id: IdentityInfo) : UiEvent

/** A session the login screen hands over (its token), by id. */
data class AuthSession(@JvmField val id: String)

/** A handed-over session being taken into use. */
data class SessionValidating(@JvmField val session: AuthSession) : UiEvent

/** A handed-over session, and the account it belongs to when known (PredicateCheck kind 0 reads it). */
data class SessionPending(@JvmField val session: AuthSession, @JvmField val id: IdentityInfo? = null) : UiEvent

data class SessionInterrupted(@JvmField val session: AuthSession, @JvmField val id: IdentityInfo? = null) : UiEvent

/**
 * The login screen's flags beside the session state: a step running, the local cleanup failed, the
 * quick login switched on and stored, a message key, a refresh after sign-in running, an error key.
 */
data class AuthSessionFlags(
    @JvmField val loading: Boolean = false,
    @JvmField val cleanupFailed: Boolean = false,
    @JvmField val biometricEnabled: Boolean = false,
    @JvmField val biometricStored: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val refreshing: Boolean = false,
    @JvmField val error: String? = null,
    /** Whether this device can keep a quick login at all (a quick-login store is there); the security page's Turn on needs it. */
    @JvmField val biometricAvailable: Boolean = false,
)

/** A step the screen can run later (retry); does nothing once the session it was made for is gone. */
fun interface SessionCallback {
    fun invoke()
}

/** The callback for a state with no session to act on: nothing to do. */
class FallbackCallback(@JvmField val kind: Int) : SessionCallback {
    override fun invoke() {}
}

/** Takes the handed-over session [id] into use again, while no newer session step has begun. */
class RetryCallback(
    @JvmField val manager: AuthSessionManager,
    @JvmField val generation: Long,
    @JvmField val id: String,
    @JvmField val kind: Int,
) : SessionCallback {
    override fun invoke() {
        if (manager.generation == generation) manager.dispatchAction(AuthSession(id))
    }
}

/**
 * The sign-in flow's result callbacks, each acting only while no newer session step has begun: kind 0
 * signs in as the account given, kind 1 signs out.
 */
class GenerationCallback(
    @JvmField val manager: AuthSessionManager,
    @JvmField val generation: Long,
    @JvmField val kind: Int,
) : (IdentityInfo?) -> Unit {
    override fun invoke(identity: IdentityInfo?) {
        if (manager.generation != generation) return
        manager.sessionState.value =
            if (kind == 0 && identity != null) SignedInState(identity) else manager.currentState()
    }
}

/** Request ids in flight in a sign-in flow. */
class RequestRegistry {
    @JvmField val pending: MutableSet<String> = LinkedHashSet()
}

/** A sign-in flow: the repository and scope it runs on, its two result callbacks and its requests. */
class SignInFlow(
    @JvmField val auth: AuthRepository,
    @JvmField val scope: CoroutineScope,
    @JvmField val onSignedIn: GenerationCallback,
    @JvmField val onSignedOut: GenerationCallback,
    @JvmField val requests: RequestRegistry,
)

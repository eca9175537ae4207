package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * A password-confirmed action (ComposeLambdaAdapter kind 8, its only user): a model holding the actions by key, the
 * session they run in and the state the page shows. Written from kind 8's reads; nothing makes a model yet.
 */

/** What a secure action asks for: the actions by key, the current session, its scope and its state (SecureActionState). */
class SecureActionModel(
    @JvmField val scope: CoroutineScope,
    @JvmField val actions: Map<String, Action>,
) {
    @JvmField
    val state: MutableState2 = MutableState2.of(MutableStateFlow(SecureActionState()))

    /** Bumped when the session changes, so a guard taken before it no longer proceeds. */
    @JvmField
    var sessionId: Long = 0L
}

/** A request's progress as the server reports it; SCHEDULED and PROCESSING hold off a new one. */
enum class ActionStatus { SCHEDULED, PROCESSING, COMPLETED, FAILED }

/** The request last made for an action, with its status. */
class SecureActionPending(@JvmField val status: ActionStatus)

/** The input the action is run with, besides the password; kind 8 hands it on as it is. */
class ActionInput

/** The page's state: the pending request, whether it is done or running, and the message (an error code) shown. */
class SecureActionState(
    @JvmField val pending: SecureActionPending? = null,
    @JvmField val completed: Boolean = false,
    @JvmField val inProgress: Boolean = false,
    @JvmField val result: Any? = null,
    @JvmField val message: String? = null,
) {
    companion object {
        /**
         * copy(pending, completed, inProgress, result, message): a set mask bit keeps the field, bit 2 for pending up to
         * bit 32 for message, as kind 8's calls give them (31 changes only the message; 23 the running flag and the message).
         */
        @JvmStatic
        fun copy(state: SecureActionState, pending: SecureActionPending?, completed: Boolean, inProgress: Boolean, result: Any?,
                 message: String?, mask: Int): SecureActionState = SecureActionState(
            if (mask and 2 != 0) state.pending else pending,
            if (mask and 4 != 0) state.completed else completed,
            if (mask and 8 != 0) state.inProgress else inProgress,
            if (mask and 16 != 0) state.result else result,
            if (mask and 32 != 0) state.message else message,
        )
    }
}

/** Whether an action may start: it exists and the model is still in the session the guard was taken in. */
class ActionGuard(
    @JvmField val sessionId: Long,
    @JvmField val model: SecureActionModel,
    @JvmField val action: Action?,
    private val kind: Int,
) : Action {
    override fun check(): Any = action != null && model.sessionId == sessionId
}

/** The launched run of a guarded action with its password and input: no file holds its body. */
class SecureActionJob(
    @JvmField val guard: ActionGuard,
    @JvmField val model: SecureActionModel,
    @JvmField val password: String,
    @JvmField val input: ActionInput,
    @JvmField val actionKey: String,
    @JvmField val sessionId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = throw IllegalStateException("SecureActionJob is not in the build")
}

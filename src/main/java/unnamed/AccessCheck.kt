package unnamed

import kotlin.coroutines.Continuation

/**
 * A feature's access check (CoroutineTask 20): the status loaded under the lock, the page's state summing it up, the
 * request for access when it changed, then the granted or denied step.
 */
interface AccessStatus {
    val granted: Boolean

    fun sameAs(other: AccessStatus): Boolean

    companion object {
        /** The status as the page's state shows it. */
        @JvmStatic
        fun summary(status: AccessStatus): Any? = status
    }
}

/** The page state of an access check: the summary of the last status loaded. */
data class AccessScreenState(val busy: Boolean = false, val summary: Any? = null, val message: Any? = null) {
    companion object {
        /** copy with only the arguments mask doesn't name kept (bit 0 busy, 1 summary, 2 message). */
        @JvmStatic
        fun copy(state: AccessScreenState, busy: Boolean?, summary: Any?, message: Any?, mask: Int): AccessScreenState =
            AccessScreenState(
                if (mask and 1 != 0) state.busy else busy!!,
                if (mask and 2 != 0) state.summary else summary,
                if (mask and 4 != 0) state.message else message,
            )
    }
}

interface AccessViewModel {
    /** The check's parts: the repository (first), the lock (second) and the sessions (third). */
    val dependencies: Triple<Any?, Any?, Any?>
    val uiEvents: MutableState2
    val screen: AccessScreen

    fun onGranted(status: AccessStatus)

    fun onDenied(status: AccessStatus)

    /** Asks for access; true when the check goes on to the granted or denied step. In the compiled suspend form. */
    fun requestAccess(isActive: Function0<*>?, continuation: Continuation<*>): Any?

    companion object {
        /** The check's step between loading and showing the status: it goes on only while the check's job is active. */
        @JvmStatic
        fun refresh(isActive: Function0<*>?, continuation: Continuation<*>): Any? {
            JobChecks.ensureActive(continuation.context)
            return Unit
        }

        @JvmStatic
        fun requestAccess(viewModel: AccessViewModel, isActive: Function0<*>?, continuation: Continuation<*>): Any? =
            viewModel.requestAccess(isActive, continuation)

        @JvmStatic
        fun onGranted(viewModel: AccessViewModel, status: AccessStatus) = viewModel.onGranted(status)

        @JvmStatic
        fun onDenied(viewModel: AccessViewModel, status: AccessStatus) = viewModel.onDenied(status)
    }
}

/** The page of an access check: its state (an [AccessScreenState]). */
interface AccessScreen {
    val state: ReadableState
}

/** A lock the access status is loaded under. */
interface LockSource {
    fun <T> withLock(block: suspend () -> T, continuation: Continuation<*>): Any?
}

object Locks {
    /** Runs [block] (a suspend lambda of the sessions) under [lock], in the compiled suspend form. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withLock(lock: LockSource, sessions: Any?, block: Function2<Any?, Continuation<*>, Any?>, continuation: Continuation<*>): Any? =
        lock.withLock({ (block as suspend (Any?) -> Any?).invoke(sessions) }, continuation)
}

/** The access status's load (kind 5): the repository's status while [isActive] holds. */
class ProfileBlock(
    @JvmField val repository: Any?,
    @JvmField val isActive: Function0<*>?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(sessions: Any?, continuation: Continuation<*>): Any? =
        (repository as AccessStatusSource).loadStatus(sessions, isActive, continuation)
}

interface AccessStatusSource {
    fun loadStatus(sessions: Any?, isActive: Function0<*>?, continuation: Continuation<*>): Any?
}

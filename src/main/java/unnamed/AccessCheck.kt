package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.ensureActive

/**
 * The image translation's consent check (CoroutineTask 20, FeatureSession's recheck step): the consent (an
 * ImageTranslationConsent) loaded under the lock, shown unaccepted on the page's ConsentState when it isn't the accepted
 * one seen before, the request for it, then the granted or denied step.
 */
interface AccessViewModel {
    /** The check's parts: the repository (first), the lock (second) and the sessions (third). */
    val dependencies: Triple<Any?, Any?, Any?>
    val uiEvents: MutableState2
    val screen: AccessScreen

    fun onGranted(status: ImageTranslationConsent)

    fun onDenied(status: ImageTranslationConsent)

    /** Asks for access; true when the check goes on to the granted or denied step. In the compiled suspend form. */
    fun requestAccess(isActive: Function0<*>?, continuation: Continuation<*>): Any?

    companion object {
        /** The check's step between loading and showing the status: it goes on only while the check's job is active. */
        @JvmStatic
        fun refresh(isActive: Function0<*>?, continuation: Continuation<*>): Any? {
            continuation.context.ensureActive()
            return Unit
        }

        @JvmStatic
        fun requestAccess(viewModel: AccessViewModel, isActive: Function0<*>?, continuation: Continuation<*>): Any? =
            viewModel.requestAccess(isActive, continuation)

        @JvmStatic
        fun onGranted(viewModel: AccessViewModel, status: ImageTranslationConsent) = viewModel.onGranted(status)

        @JvmStatic
        fun onDenied(viewModel: AccessViewModel, status: ImageTranslationConsent) = viewModel.onDenied(status)
    }
}

/** The page of a consent check: its state (a ConsentState). */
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

/** The consent's load (kind 5): the repository's consent while [isActive] holds. */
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

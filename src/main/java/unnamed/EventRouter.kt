package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * ActionDispatcher kind 1's target: a relay of a screen's events. Updates and resets go on to [events], a close to
 * [closeHandler]. No file builds one yet.
 */
interface EventRouter {
    val events: MutableSharedFlow<Any?>
    val closeHandler: CloseHandler
}

fun interface CloseHandler {
    fun handle(value: Unit)
}

/** The events ActionDispatcher kind 1 relays (no file reads members of them). */
interface UpdateEvent

interface ResetEvent

interface CloseEvent

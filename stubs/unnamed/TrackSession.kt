// Stand-in: Compose foundation's clickable node as ActionDispatcher4 kind 0 (its enabled change) reads it: its
// interaction source (source), the key presses it holds by key (pendingItems), the pointer press under way (current)
// and the node's coroutine scope. Turned off, each held press is cancelled on the source (PressCancel); the
// stand-in has no indication or semantics to set up or refresh on a change (onEnabled, onDisabled).
package unnamed

import kotlinx.coroutines.CoroutineScope

open class TrackSession(@JvmField var source: EventSource?, private val nodeScope: CoroutineScope) {
    @JvmField val pendingItems = gw4()
    @JvmField var current: NanosHolder? = null

    fun scope(): CoroutineScope = nodeScope

    open fun onEnabled() {}

    open fun onDisabled() {}
}

/** The launched block that emits a held press's cancel (WrapperB) on the node's source (kind 0 the key press, 1 the pointer press). */
class PressCancel(private val session: TrackSession, private val press: NanosHolder, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.source?.emit(WrapperB(press))
    }
}

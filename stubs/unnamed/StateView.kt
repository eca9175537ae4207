// Stand-in: kotlinx.coroutines' ReadonlyStateFlow (what asStateFlow gives) under its renamed name, handing on to
// the real flow; ReviewHelper's toStateFlow, asReadOnly and readOnly are asStateFlow
// (its channelFlow kotlinx's, await kotlinx's first). It is an a36, the short name.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateView(@JvmField val flow: StateFlow<Any?>) : a36, StateFlow<Any?> by flow {
    /** The store it views, where it views one (StateActionHandler's kinds 24 to 29 read PendingChange's this way). */
    @JvmField val state: StateStore? = flow as? StateStore
}

object ReviewHelper {
    @JvmStatic fun toStateFlow(flow: StateFlow<Any?>): StateView = StateView(flow)

    @JvmStatic fun asReadOnly(flow: StateFlow<Any?>): StateView = StateView(flow)

    @JvmStatic fun readOnly(flow: StateFlow<Any?>): StateView = StateView(flow)

    /** The page an OCR review state has selected (ReviewSelection.selectionKey), as ActionDispatcher2 calls it. */
    @JvmStatic fun L(state: ScreenState?): ReviewKey? = ReviewSelection.selectionKey(state)

    /** The same, as OcrScreenContent calls it. */
    @JvmStatic fun keyOf(state: ScreenState?): ReviewKey? = ReviewSelection.selectionKey(state)

    /** kotlinx's first: the flow's first value (SuspendContinuation6 is its frame). */
    @JvmStatic suspend fun await(flow: Flow<Any?>?): Any? = flow!!.first()

    /** kotlinx's first(predicate), the predicate a suspend lambda of the value (ItemSyncCoroutine's PredicateSuspendLambda). */
    @JvmStatic suspend fun firstMatching(flow: Flow<Any?>, predicate: SuspendLambda): Any? = flow.first { value ->
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> (predicate.create(c, value) as SuspendLambda).invokeSuspend(Unit) } as Boolean
    }

    /** kotlinx's channelFlow over a block written as a suspend lambda of its producer scope. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun channelFlow(block: Function2<Any?, Any?, Any?>): DispatchSource =
        DispatchSource(kotlinx.coroutines.flow.channelFlow<Any?> { (block as suspend ProducerScope<Any?>.() -> Unit)(this) })
}

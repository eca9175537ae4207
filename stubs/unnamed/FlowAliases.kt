// Stand-in: kotlinx.coroutines.flow's Flow, MutableSharedFlow, SharingStarted and BufferOverflow under the renamed names the
// compiled code writes (DataFlow, EventStream, SharedState, SharedStateBase, StartPolicy, OverflowStrategy), with the
// compiled forms it calls: collect(collector, continuation), resetReplay(), subscriptionCount().
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

typealias DataFlow = Flow<Any?>

typealias EventStream = Flow<Any?>

typealias SharedState = MutableSharedFlow<Any?>

typealias SharedStateBase = MutableSharedFlow<Any?>

typealias StartPolicy = SharingStarted

typealias OverflowStrategy = BufferOverflow

/** Flow.collect in the compiled form: the result, or COROUTINE_SUSPENDED with [continuation] resumed later. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: Any?, continuation: Continuation<*>): Any? {
    val flow = this as Flow<Any?>
    return (suspend { flow.collect(collector as FlowCollector<Any?>) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** resetReplayCache under the name the compiled sharing code calls. */
fun MutableSharedFlow<*>.resetReplay() = resetReplayCache()

/** The subscription count's flow, as a call. */
fun MutableSharedFlow<*>.subscriptionCount(): StateFlow<Int> = subscriptionCount

typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand

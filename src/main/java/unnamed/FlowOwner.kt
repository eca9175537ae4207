package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Owns the camera's event flow (ResultContinuation's owner): process hands an event, a close request, to the flow's
 * collectors, suspending until they take it. Nothing in the build collects the flow yet.
 */
class FlowOwner {
    val events = MutableSharedFlow<CameraEvent>()

    /** As ResultContinuation re-enters it: a resumed frame ends the call with its result. */
    @Suppress("UNCHECKED_CAST")
    fun process(event: RequestCloseEvent?, continuation: Continuation<*>): Any? =
        if (continuation is ResultContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            jf5.p(continuation.result)
            continuation.result
        } else {
            suspend { events.emit(event!!) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
}

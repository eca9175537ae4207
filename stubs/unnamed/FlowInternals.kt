// Stand-ins for the kotlinx.coroutines flow internals that FlowCombiner's collectors use: the count of a context's
// thread context elements, the emit step of a collector that runs in another context (EmitLambda, kind 17), running
// it in that context (withContextUndispatched), and the cancellation a latest-value collector gives the block it
// replaces.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/** How many thread context elements [context] holds. */
fun threadContextElements(context: CoroutineContext): Any =
    context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }

/** Kind 17: emits each value to [downstream]. */
class EmitLambda(private val downstream: FlowCollector<Any?>, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = downstream.emit(value)
}

/** Runs [block] on [value] in the elements of [newContext] (its dispatcher among them), staying in the caller's job. */
suspend fun withContextUndispatched(newContext: CoroutineContext, value: Any?, countOrElement: Any?, block: EmitLambda): Any? =
    withContext(newContext.minusKey(Job)) { block(value) }

/** The cancellation of the block a newer value replaces. */
class PreviousValueCancelledException : CancellationException("Child of the scoped flow was cancelled")

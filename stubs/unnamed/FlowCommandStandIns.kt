// Stand-in: the pieces of kotlinx.coroutines' shareIn/stateIn sharing for a custom SharingStarted, under renamed names:
// CommandMapper (the policy's commands for a subscription count), TransformFlow (transformLatest into a buffered
// channel flow), FilteredFlow (dropWhile), DropFilter (the commands before the first START) and PositiveCount (a count
// above zero), handing on to kotlinx's own operators.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/** The policy's commands for one subscription count, emitted into the collector. */
class CommandMapper(@JvmField val policy: SharingStarted?, completion: Continuation<*>?) :
    Function3<Any?, Any?, Continuation<*>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, count: Any?, continuation: Continuation<*>): Any? = callSuspend(continuation) {
        policy!!.command(MutableStateFlow(count as Int)).collect(collector as FlowCollector<SharingCommand>)
    }
}

/** transformLatest of [upstream] by [transform], on [context], buffered as capacity and overflow give. */
class TransformFlow(
    @JvmField val transform: Function3<Any?, Any?, Continuation<*>, Any?>,
    @JvmField val upstream: Flow<*>,
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val overflow: BufferOverflow,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val step = transform as suspend FlowCollector<Any?>.(Any?) -> Unit
        (upstream as Flow<Any?>).transformLatest(step).buffer(capacity, overflow).flowOn(context).collect(collector)
    }
}

/** dropWhile of [upstream] by [predicate] (kind 3). */
class FilteredFlow(@JvmField val upstream: Flow<*>, @JvmField val predicate: Function2<Any?, Continuation<*>, Any?>, @JvmField val kind: Int) :
    Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val test = predicate as suspend (Any?) -> Boolean
        (upstream as Flow<Any?>).dropWhile(test).collect(collector)
    }
}

/** dropWhile's test of the sharing commands (kind 9): true until the first START. */
class DropFilter(@JvmField val arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(command: Any?, continuation: Continuation<*>): Any? = command !== SharingCommand.START
}

/** first's test of a subscription count (kind 1): above zero. */
class PositiveCount(@JvmField val arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(count: Any?, continuation: Continuation<*>): Any? = (count as Int) > 0
}

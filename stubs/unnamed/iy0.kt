// Stand-in: kotlinx.coroutines' combineInternal body under its short name iy0: the latest value of every flow,
// gathered in an array from arrayFactory, goes to transform with the collector each time one of them emits (once all
// have); handed on to kotlinx's combine.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class iy0(
    private val completion: Any?,
    private val collector: ea2,
    private val arrayFactory: jh2,
    private val transform: bi2,
    private val flows: Array<da2>
) : zh2 {
    @Suppress("UNCHECKED_CAST")
    override fun u(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = {
            combine(flows.map { it as Flow<Any?> }) { values -> values }.collect { values ->
                val array = arrayFactory.a() as Array<Any?>
                values.copyInto(array)
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> transform.k(collector, array, ContinuationAdapter.of(c)) }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}

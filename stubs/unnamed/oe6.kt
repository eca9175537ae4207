// Stand-in: kotlinx.coroutines' flow { } builder (a SafeFlow over a suspend block taking the collector) under its
// renamed name (a da2, the flow TaggedHolder's request returns); `a(collector)` is collect, handed on to the real flow.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class oe6(kind: Int, private val block: suspend (FlowCollector<Any?>) -> Unit) : da2 {
    private val flow = flow<Any?> { block(this) }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)

    suspend fun a(collector: FlowCollector<Any?>) = collect(collector)
}

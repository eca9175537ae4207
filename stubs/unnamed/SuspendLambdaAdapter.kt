// Stand-in: kotlinx.coroutines' SafeFlow (the flow { } builder's flow) under the renamed name ComposeUtils2.wrapAsFlow
// builds (kind 6): a flow whose collect runs the block with the collector, handed on to the real flow builder.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class SuspendLambdaAdapter(@JvmField val kind: Int, block: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val flow = flow(block as suspend FlowCollector<Any?>.() -> Unit)

    override suspend fun collect(collector: FlowCollector<in Any?>) = flow.collect(collector)
}

// Stand-in: kotlinx.coroutines' transformLatest internals under renamed names, as FlowTaskRunner kind 1 collects: the
// cancellation a running transform gets when a newer value arrives (ChildCancelledException), and the flow whose
// transform runs for each value into the downstream collector.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ScopedFlowCancelledException(message: String) : kotlinx.coroutines.CancellationException(message)

interface LatestTransformFlow {
    suspend fun transformValue(collector: FlowCollector<Any?>, value: Any?)
}

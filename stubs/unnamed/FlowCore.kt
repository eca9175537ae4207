// Stand-in: kotlinx.coroutines' flow wrappers under a renamed name: kind 0 is the flow it wraps, value for value.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCore<T>(private val flow: Flow<T>, private val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}

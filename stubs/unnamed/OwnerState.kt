// Stand-in: the node that CaseDispatch reports its interactions to, under its renamed name: the collector that takes
// them (none until one is attached).
package unnamed

import kotlinx.coroutines.flow.FlowCollector

open class OwnerState {
    @JvmField
    var eventCollector: FlowCollector<Any?>? = null
}

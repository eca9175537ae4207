// Stand-in: kotlinx.coroutines' AbortFlowException (internal there) under a renamed name: what a collector throws to
// stop the flow once it has the value it wants (ActionDispatcher kind 3, the first value), naming itself as the owner.
package unnamed

import kotlinx.coroutines.CancellationException

class SuspendAbort(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

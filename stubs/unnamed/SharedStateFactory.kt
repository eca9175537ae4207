// Stand-in: kotlinx.coroutines' MutableSharedFlow() factory under the name SharedState (FlowAliases' name of the flow it
// makes): no replay, no extra buffer.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

fun SharedState(): SharedState = MutableSharedFlow()

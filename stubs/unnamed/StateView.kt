// Stand-in: kotlinx.coroutines' ReadonlyStateFlow (what asStateFlow gives) under its renamed name, handing on to
// the real flow; ReviewHelper's toStateFlow, asReadOnly and readOnly are asStateFlow. It is an a36, the short name.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateView(private val flow: StateFlow<Any?>) : a36, StateFlow<Any?> by flow

object ReviewHelper {
    @JvmStatic fun toStateFlow(flow: StateFlow<Any?>): StateView = StateView(flow)

    @JvmStatic fun asReadOnly(flow: StateFlow<Any?>): StateView = StateView(flow)

    @JvmStatic fun readOnly(flow: StateFlow<Any?>): StateView = StateView(flow)
}

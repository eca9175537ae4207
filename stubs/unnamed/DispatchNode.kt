// Stand-in: a Compose modifier node that hands a packed two-float value (a velocity or an offset) to its dispatcher in a
// scope, under renamed names; the stand-in composer builds no such node, so these are the types its callers run against.
package unnamed

import kotlinx.coroutines.CoroutineScope

class PackedValue(@JvmField val packed: Long)

interface NodeDispatcher {
    fun dispatch(scope: CoroutineScope, value: PackedValue)
}

interface DispatchNode {
    val dispatcher: NodeDispatcher
}

// Stand-ins: Compose foundation's drag gesture node and its pieces under the short names that InputHandler (the
// draggable node) uses. The stand-in composer delivers no pointer event, so nothing starts a drag here.
// - hv1: DragGestureNode: what may drag (canDrag), whether it is enabled, its interaction source, its orientation (t0),
//   whether it is attached (q0), the scope it launches in while attached (F0), and the members a draggable node gives:
//   drag (Y0: runs the deltas' block), onDragStarted (d1: a packed position), onDragStopped (e1: a velocity) and
//   startDragImmediately (j1).
// - gv1: the continuation type drag is written with (its block is typed the same); pu1: Velocity (x, y).
// - yi4: the draggable state: its mutator mutex (Z) and dragBy, which hands a delta to onDelta.
// - bb: MutatorMutex: a runs a block at a priority, handing on to DragMutex (the tree's MutatorMutex).
// - za: the block bb runs for a drag: the drag block (jc) over the state.
// - jc: kind 10, the drag block: it runs the deltas' block, each delta (a packed Offset) along the orientation handed to
//   the state's dragBy; kind 11, onDragStopped's launch: the node's releasedState with the velocity along the orientation.
// - p10: onDragStarted's launch: the node's pressedState with the position.
// - qv1: the no-op start (a) and stop (b) callbacks.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

interface gv1 : Continuation<Any?>

class pu1(@JvmField val x: Float, @JvmField val y: Float)

private class NodeContext(context: CoroutineContext) : u81, CoroutineContext by context

internal open class NodeScope : d91, CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    override fun g(): u81 = NodeContext(coroutineContext)
}

abstract class hv1(
    @JvmField var canDrag: lh2?,
    @JvmField var enabled: Boolean,
    @JvmField var interactionSource: cw4?,
    @JvmField var t0: qe5?,
) : Element() {
    private val scope by lazy { NodeScope() }

    fun F0(): d91 = scope

    abstract fun Y0(block: gv1, continuation: gv1): Any?

    abstract fun d1(position: Long)

    abstract fun e1(velocity: pu1)

    abstract fun j1(): Boolean
}

class yi4(private val onDelta: (Float) -> Unit) {
    @JvmField val Z = bb()

    fun dragBy(delta: Float) = onDelta(delta)
}

class bb {
    private val mutex = DragMutex()

    /** The scope that drag start and stop callbacks run in. */
    @JvmField
    var m: Any? = null

    suspend fun a(priority: ix4, block: za): Any? = mutex.mutate(DragPriority.valueOf(priority.name)) { block.run() }
}

class za(private val state: yi4, private val dragBlock: jc, completion: Any?) {
    suspend fun run(): Any? = dragBlock.drag(state)
}

private fun along(orientation: qe5?, x: Float, y: Float) = if (orientation == qe5.Horizontal) x else y

class jc(
    private val first: Any?,
    private val second: Any?,
    private val orientation: qe5?,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    suspend fun drag(state: yi4) {
        val forEachDelta = first as suspend ((Any?) -> Unit) -> Unit
        forEachDelta { delta ->
            val packed = delta as Long
            state.dragBy(along(orientation, Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())))
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val node = first as InputHandler
        val velocity = second as pu1
        val speed = along(orientation, velocity.x, velocity.y)
        suspendCoroutineUninterceptedOrReturn<Any?> { node.releasedState.k(scope, speed, it) }
    }
}

class p10(private val node: InputHandler, private val position: Long, completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { node.pressedState.k(scope, position, it) }
    }
}

object qv1 {
    @JvmField val a: bi2 = bi2 { _, _, _ -> Unit }

    @JvmField val b: bi2 = bi2 { _, _, _ -> Unit }
}

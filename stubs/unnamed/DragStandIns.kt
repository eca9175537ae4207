// Stand-in: the pieces of Compose foundation's draggable that its drag coroutine names, under renamed names: the drag
// scope (dragBy), the source of drag events (drag, running a handler over them), the node's onStart and onDragStopped callbacks, a
// drag's end velocity (a packed offset), a drag event (its delta, a packed offset) and the handler that moves the scope
// by each event's delta along the drag orientation.
package unnamed

import kotlin.coroutines.Continuation

interface DragScope {
    fun dragBy(pixels: Float)
}

interface DragSource {
    fun drag(handler: DragHandler, continuation: Continuation<*>): Any?
}

interface DragNode {
    val onDragStopped: Function3<Any?, Any?, Continuation<*>, Any?>

    /** Told where a drag starts (CoroutineTask2 kind 11), when the node has such a callback. */
    val onStart: ((PackedPosition) -> Unit)? get() = null
}

class DragVelocity(@JvmField val packedValue: Long)

class DragEvent(@JvmField val delta: Long)

class DragHandler(@JvmField val scope: DragScope?, @JvmField val node: DragNode?, @JvmField val orientation: Orientation?) {
    fun handle(event: DragEvent) {
        val delta = if (orientation == Orientation.Vertical) PackedOffsets.y(event.delta) else PackedOffsets.x(event.delta)
        scope?.dragBy(delta)
    }
}

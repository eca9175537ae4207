// Stand-in: the gesture node AnimatedNodeElement makes, under renamed names: a delegating node with its direction,
// duration and easing (zx1), its pointer input delegate (PointerInputSession, holding the block it would run on
// pointer events: PointerBlock, kind 4; the file writes NodeHandler, HandlerNodeElement's handler) and its two gesture
// handlers, each over callbacks bound to the node (NodeCallback, kinds 0 to 3). The stand-in composer delivers no
// pointer event, so the blocks and callbacks are kept, not run.
package unnamed

class AnimatedNode : NodeContainer() {
    lateinit var direction: Direction
    var durationMillis: Long = 0L
    lateinit var easing: zx1
    lateinit var session: PointerInputSession
    var primaryHandler: PrimaryGestureHandler? = null
    var secondaryHandler: SecondaryGestureHandler? = null

    /** delegate: the node becomes one of this node's delegates. */
    fun delegate(node: Element) = attach(node)
}

/** The direction the node's gesture moves in; nothing reads it here. */
interface Direction

class PointerInputSession(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    var block: PointerBlock,
) : Element() {
    /** The pointer input is started again with the node's current values: no pointer input runs here. */
    fun refresh() {
        invalidate()
    }
}

class PointerBlock(@JvmField val kind: Int, @JvmField val owner: Any?)

class NodeCallback(@JvmField val node: AnimatedNode, @JvmField val kind: Int)

class PrimaryGestureHandler(val first: NodeCallback, val second: NodeCallback, val direction: Direction)

class SecondaryGestureHandler(val first: NodeCallback, val direction: Direction, val second: NodeCallback)

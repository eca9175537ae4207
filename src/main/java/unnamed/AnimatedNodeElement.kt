/*
 * Builds and updates an AnimatedNode from a direction, a duration in milliseconds and an easing.
 * create copies the three values into the node and delegates a pointer input session to it. It
 * then builds a primary and a secondary gesture handler, each wired to the node through
 * NodeCallbacks that differ only in their integer argument. update copies the new values and
 * rebuilds the handlers only when the direction instance changes. Last, it refreshes the stored
 * session, and equals and hashCode use the same three values.
 */
package unnamed

import unnamed.ModifierNodeElement2 as ModifierBase
import unnamed.PointerBlock as NodeHandler
import unnamed.zx1 as Easing

class AnimatedNodeElement(
    private val direction: Direction,
    private val durationMillis: Long,
    private val easing: Easing
) : ModifierBase<AnimatedNode>() {
    override fun create(): AnimatedNode {
        return AnimatedNode().apply {
            this.direction = this@AnimatedNodeElement.direction
            this.durationMillis = this@AnimatedNodeElement.durationMillis
            this.easing = this@AnimatedNodeElement.easing
            // The session is delegated to the node and kept in session, so update can refresh it
            // later without creating a new one.
            val pointerSession = PointerInputSession(null, null, null, NodeHandler(4, this))
            delegate(pointerSession)
            this.session = pointerSession
            val nodeDirection = this.direction
            this.primaryHandler = PrimaryGestureHandler(NodeCallback(this, 2), NodeCallback(this, 3), nodeDirection)
            this.secondaryHandler = SecondaryGestureHandler(NodeCallback(this, 0), nodeDirection, NodeCallback(this, 1))
        }
    }

    override fun update(node: AnimatedNode) {
        val oldDirection = node.direction
        node.direction = direction
        node.durationMillis = durationMillis
        node.easing = easing
        
        // Handlers depend on the direction, so they are rebuilt only when it changes.
        if (oldDirection !== direction) {
            node.primaryHandler = PrimaryGestureHandler(NodeCallback(node, 2), NodeCallback(node, 3), direction)
            node.secondaryHandler = SecondaryGestureHandler(NodeCallback(node, 0), direction, NodeCallback(node, 1))
        }
        
        // The session is refreshed on every update, even when nothing changed.
        node.session.refresh()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimatedNodeElement) return false
        // Direction and easing are compared by identity, matching the identity check update uses
        // before it rebuilds the handlers.
        if (direction !== other.direction) return false
        return durationMillis == other.durationMillis && easing === other.easing
    }

    /**
     * The hash combines the same three fields that equals compares, so equal elements hash alike.
     */
    override fun hashCode(): Int {
        var result = durationMillis.hashCode()
        result = 31 * result + direction.hashCode()
        return 31 * result + easing.hashCode()
    }
}

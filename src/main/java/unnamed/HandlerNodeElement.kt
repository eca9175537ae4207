/*
 * Modifier element that builds a HandlerNode or puts its handler into an existing one.
 */
package unnamed

internal class HandlerNodeElement(val handler: NodeHandler) : ModifierBase() {

    override fun create(): NodeBase = HandlerNode(handler)

    override fun update(node: NodeBase) {
        val handlerNode = node as HandlerNode
        handlerNode.handler = handler
        // Detached nodes just store the new handler; attached ones also get attach called with
        // their host.
        if (handlerNode.isAttached) handler.attach(handlerNode.host)
    }

    override fun equals(other: Any?): Boolean {
        return this@HandlerNodeElement === other || other is HandlerNodeElement && handler === other.handler
    }

    override fun hashCode(): Int = handler.hashCode()

}

package unnamed

internal class Element(val handler: NodeHandler) : ModifierBase() {

    override fun create(): NodeBase = HandlerNode(handler)

    override fun update(node: NodeBase) {
        val handlerNode = node as HandlerNode
        handlerNode.handler = handler
        if (handlerNode.isAttached) handler.attach(handlerNode.host)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode use only the handler instance, so an element holding the same
        // handler counts as unchanged.
        return this@Element === other || other is Element && handler === other.handler
    }

    override fun hashCode(): Int = handler.hashCode()

}

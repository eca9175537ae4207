/*
 * A modifier element that builds a NodeReferenceNode holding node and attaches a DelegateNode
 * whose suspendHandler is a NodeAction on that node. Update only swaps node in, and equality
 * follows node's identity, so hashing node keeps equal elements hashing alike.
 */
package unnamed

internal class NodeReferenceElement(
    val node: NodeHandler
) : ModifierBase() {

    override fun create(): ModifierNode {
        val modifierNode = NodeReferenceNode()
        modifierNode.node = this.node

        val block = NodeAction(3, modifierNode)
        val composeUtils = DelegateNode()
        composeUtils.suspendHandler = block
        modifierNode.attach(composeUtils)
        return modifierNode

    }

    override fun update(node: ModifierNode) {
        node as NodeReferenceNode
        node.node = this.node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeReferenceElement) return false
        if (node === other.node) return true
        return false
    }

    override fun hashCode(): Int {
        return node.hashCode()
    }
}

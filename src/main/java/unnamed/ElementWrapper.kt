/*
 * Modifier element that carries a layer block. Its create wraps the block in a
 * BlockGraphicsLayerModifier, and its update swaps the block into an existing node.
 */
package unnamed

import unnamed.ModifierBase as ModifierNodeElement

private class ElementWrapper(
    val value: Function1<*, *>,
) : ModifierNodeElement() {
    override fun create(): Element {
        return BlockGraphicsLayerModifier(value)
    }

    override fun update(node: Element) {
        val layerNode = node as BlockGraphicsLayerModifier
        layerNode.block = value
        // The layer is invalidated only when the node is attached and a layer exists.
        if (layerNode.q0) {
            val reference = NodeUtils.coordinatorOf(layerNode, 2).layer
            if (reference != null) {
                reference.invalidate(value, true)
            }
        }
    }

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ElementWrapper) {
            return false
        }
        val a = other.value
        // The function is compared by reference, so a new lambda instance counts as a change and
        // leads to update.
        return this.value === a
    }
}

/*
 * All instances of this stateless element compare equal and hash to 0, create gives a NodeImpl
 * with no pending value, and reset releases and clears that value.
 */
package unnamed

import unnamed.ModifierBase as ModifierNodeElement2

internal class NodeElement : ModifierNodeElement2() {
    override fun create(): Element = NodeImpl().apply {
        pending = null
    }
    override fun reset(node: Element) = (node as NodeImpl).run {
        this.pending?.let { release(it) }
        pending = null
        pending = null
    }
    override fun hashCode(): Int = 0

    override fun equals(other: Any?): Boolean = this === other || other is NodeElement
}

/*
 * A singleton modifier element that creates an IdentityNode; update changes nothing, and equality
 * and hashing use object identity.
 */
package unnamed

import unnamed.ModifierBase as ModifierNodeElement2

object IdentityElement : ModifierNodeElement2() {
    override fun createNode(): Element {
        return IdentityNode()
    }

    override fun update(node: Element) {
        node as IdentityNode
    }

    override fun hashCode(): Int = System.identityHashCode(this)

    override fun equals(other: Any?): Boolean = other === this
}

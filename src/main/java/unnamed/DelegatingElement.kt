/*
 * Modifier element whose create makes a PhoneBinding node for the given owner. Its update only
 * checks the node's type.
 */
package unnamed

import unnamed.ModifierBase as ModifierNodeElement
import unnamed.OwnerNode as PhoneBinding

class DelegatingElement(
    val owner: ViewOwner,
) : ModifierNodeElement() {
    override fun create(): Element = PhoneBinding(owner)

    override fun update(node: Element) {
        node as PhoneBinding
    }

    override fun hashCode(): Int = owner.hashCode()

    /**
     * Equality is by identity, so two elements with the same owner are unequal even though their
     * hash codes match.
     */
    override fun equals(other: Any?): Boolean = other === this
}

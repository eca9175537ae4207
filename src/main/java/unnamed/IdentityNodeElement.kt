/*
 * A single shared element that creates a FocusNode and leaves existing nodes unchanged on update.
 * Equality is by identity and the hash is constant.
 */
package unnamed

import unnamed.ModifierBase as ModifierNodeElement2

object IdentityNodeElement : ModifierNodeElement2() {
    override fun create(): Element {
        return FocusNode(0, null, 15)
    }

    override fun update(node: Element) {
        val mc = node as FocusNode
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 1739042953
    }
}

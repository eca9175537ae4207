/*
 * Modifier element that hands its callback to a KeyedNode on create and update; equality is by
 * callback identity, so a freshly created lambda makes elements unequal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class KeyedNodeElement(val callback: Function1<*, *>) : ModifierNodeElement<KeyedNode>() {
    override fun create(): KeyedNode = KeyedNode().also { it.callback = callback }

    override fun update(node: KeyedNode) {
        node.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedNodeElement) return false
        return callback === other.callback
    }

    override fun hashCode(): Int = callback.hashCode()
}

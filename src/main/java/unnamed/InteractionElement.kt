/*
 * Builds and updates an InteractionNode as a Compose modifier element from a click callback and an
 * optional InteractionTracker. Compose reuses a node when equals holds, which compares the tracker
 * by value and the callback by reference, and hashCode mixes the same two values with fixed flags.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class InteractionElement(
    val onClick: () -> Unit,
    val interactionSource: InteractionTracker?,
) : ModifierNodeElement<InteractionNode>() {
    override fun create(): InteractionNode = InteractionNode(onClick, interactionSource)

    override fun update(node: InteractionNode) {
        val wasEnabled = node.enabled
        node.update(interactionSource, null, false, true, null, null, onClick)
        // A node that was disabled before the update gets its enabled state set off and then on
        // again, so its enabled refresh runs even though the update passes the same fixed flags.
        if (!wasEnabled) {
            node.refreshEnabled(false)
            node.refreshEnabled(true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && javaClass == other.javaClass) {
            other as InteractionElement
            if (interactionSource == other.interactionSource && onClick === other.onClick) {
                return true
            }
        }
        return false
    }

    // Hash over both properties and the fixed flags, in powers of 31.
    override fun hashCode(): Int {
        var result = (interactionSource?.hashCode() ?: 0) * 961
        result = (result + false.hashCode()) * 31
        result = (result + true.hashCode()) * 29791
        result = (onClick.hashCode() + result) * 923521
        return true.hashCode() + result
    }
}

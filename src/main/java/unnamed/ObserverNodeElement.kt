/*
 * Compose modifier element that builds an ObserverNode with the handler and later passes a new
 * handler into the existing node instead of rebuilding it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ObserverNodeElement(
    val handler: Action,
) : ModifierNodeElement<ObserverNode>() {
    override fun create(): ObserverNode = ObserverNode(handler)

    override fun update(node: ObserverNode) {
        node.handler = handler
    }

    /**
     * Handlers are compared by identity, so a new lambda instance counts as a change and triggers
     * update.
     */
    override fun equals(other: Any?) = this === other || (other is ObserverNodeElement && handler === other.handler)

    override fun hashCode(): Int = handler.hashCode()
}

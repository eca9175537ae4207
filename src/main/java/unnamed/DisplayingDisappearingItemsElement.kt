/*
 * Installs an Animator2 on a DisappearingItemsElement node and swaps it when the element is
 * rebuilt with a different animator. Equality uses the animator's equals, so an equal animator
 * leaves the node as it is.
 */
package unnamed

import unnamed.ModifierNodeElement2 as ModifierNodeElement

internal class DisplayingDisappearingItemsElement(val animator: Animator2) :
    ModifierNodeElement<DisappearingItemsElement>() {
    override fun create() =
        DisappearingItemsElement().also { it.animator = animator }

    override fun update(node: DisappearingItemsElement) {
        // The swap happens only while the node's coordinator is attached; otherwise the node keeps
        // its previous animator.
        if (node.animator != animator && node.coordinator.isAttached) {
            // If the animator has changed, cancel all the animations
            // and reset the animator.
            val previous = node.animator
            previous.cancelAllAndUninstall()
            previous.cachedItems = null
            previous.cachedIndex = -1
            animator.owner = node
            node.animator = animator
        }
    }

    override fun equals(other: Any?) =
        this === other ||
            other is DisplayingDisappearingItemsElement &&
            animator == other.animator

    override fun hashCode(): Int = animator.hashCode()

    override fun toString(): String = "DisplayingDisappearingItemsElement(animator=" + animator + ")"
}

/*
 * Modifier element that builds and updates a StylusHoverIconNode using the shared
 * ComposeUtils.hoverIcon and an optional touch-bounds expansion. Because the icon always comes
 * from the same shared value, equality, hashing and node reuse depend only on
 * touchBoundsExpansion.
 */
package unnamed

import unnamed.ModifierBase as ModifierNodeElement2

class StylusHoverIconModifierElement(
    val touchBoundsExpansion: DpTouchBoundsExpansion?
) : ModifierNodeElement2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHoverIconModifierElement) return false
        // Both sides read the same shared icon, so only touchBoundsExpansion decides the result.
        if (!ComposeUtils.hoverIcon.equals(ComposeUtils.hoverIcon) || touchBoundsExpansion != other.touchBoundsExpansion) return false
        return true
    }

    override fun create(): Element {
        return StylusHoverIconNode(ComposeUtils.hoverIcon, touchBoundsExpansion)
    }

    override fun update(node: Element) {
        val hoverNode: StylusHoverIconNode = node as StylusHoverIconNode
        // The icon is refreshed only when it changed and the node is currently hovered.
        if (hoverNode.icon != ComposeUtils.hoverIcon) {
            hoverNode.icon = ComposeUtils.hoverIcon
            if (hoverNode.hovered) {
                hoverNode.refreshIcon()
            }
        }
        hoverNode.touchBoundsExpansion = touchBoundsExpansion
    }

    override fun hashCode(): Int {
        // A fixed base plus the expansion's hash, or 0 when it is null, which matches equals.
        return HashHelper.combine(1022 * 31, 31, false) + (if (touchBoundsExpansion != null) touchBoundsExpansion.hashCode() else 0)
    }

    override fun toString(): String {
        return "StylusHoverIconModifierElement(icon=" + ComposeUtils.hoverIcon + ", overrideDescendants=false, touchBoundsExpansion=" + touchBoundsExpansion + ")"
    }
}

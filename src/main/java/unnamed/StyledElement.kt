/*
 * Carries eight settings for a ScrollableNode, imported here as StyledNode. create copies them
 * field by field, update hands them to updateFields, and equals and hashCode let an identical
 * element be recognized.
 */
package unnamed

import unnamed.ScrollableNode as StyledNode

internal class StyledElement(
    val clickHandler: NavigationHandler?,
    val shape: PageSource?,
    val interactionSource: ElevationSpec?,
    val indication: Indication?,
    val mode: Orientation,
    val style: ClickGate,
    val enabled: Boolean,
    val focusable: Boolean
) : ModifierNodeElement2<StyledNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Uses class equality, not is, so a subclass instance never equals this one. Further down,
        // mode is compared by identity rather than equals.
        if (other == null || other.javaClass != javaClass) {
            return false
        }
        val element = other as StyledElement
        return style == element.style && mode === element.mode && enabled == element.enabled && interactionSource == element.interactionSource && indication == element.indication && shape == element.shape && focusable == element.focusable && clickHandler == element.clickHandler
    }

    override fun create(): StyledNode {
        val node = StyledNode()
        node.style = this.style
        node.mode = this.mode
        node.enabled = this.enabled
        node.interactionSource = this.interactionSource
        node.indication = this.indication
        node.shape = this.shape
        node.focusable = this.focusable
        node.clickHandler = this.clickHandler
        return node
    }

    override fun update(node: StyledNode) {
        // Arguments go in updateFields' order, with focusable before enabled, unlike the
        // constructor.
        node.updateFields(
            clickHandler,
            shape,
            interactionSource,
            indication,
            mode,
            style,
            focusable,
            enabled
        )
    }

    override fun hashCode(): Int {
        val i = style.hashCode() * 31
        val b =
            Builders2.combine(Builders2.combine((mode.hashCode() + i) * 31, 31, enabled), 31, false)
        val i1 = (b + (interactionSource?.hashCode() ?: 0)) * 31
        val i2 = (i1 + (indication?.hashCode() ?: 0)) * 31
        val b1 = Builders2.combine((i2 + (shape?.hashCode() ?: 0)) * 31, 31, focusable)
        return b1 + (clickHandler?.hashCode() ?: 0)
    }
}

/*
 * Modifier element carrying x and y, which it writes into a ScalableLayoutNode's scaleX and scaleY
 * with clipping always enabled. Elements compare equal through Dimension.areEqual on both values.
 */
package unnamed

import unnamed.ModifierNode as Element

private class OffsetModifierElement(
    private val x: Float,
    private val y: Float,
) : ModifierBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val element = other as? OffsetModifierElement ?: return false
        return Dimension.areEqual(x, element.x) && Dimension.areEqual(y, element.y)
    }

    override fun create(): Element = ScalableLayoutNode().apply {
        scaleX = x
        scaleY = y
        clipEnabled = true
    }

    override fun update(node: Element) {
        val target = node as ScalableLayoutNode
        // Relayout is requested only when a value differs or clipping was off, so reusing an equal
        // element costs no layout pass.
        if (!Dimension.areEqual(target.scaleX, x) || !Dimension.areEqual(target.scaleY, y) || !target.clipEnabled) {
            NodeUtils.requireLayoutNode(target).requestRelayout(false)
        }
        target.scaleX = x
        target.scaleY = y
        target.clipEnabled = true
    }

    override fun hashCode(): Int =
        FloatHash.combine(
            y,
            x.hashCode() * 31,
            31,
        ) + true.hashCode()

    override fun toString(): String = "OffsetModifierElement(x=${Dimension.toText(x)}, y=${Dimension.toText(y)}, rtlAware=true)"
}

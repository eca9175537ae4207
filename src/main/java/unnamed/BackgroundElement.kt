/*
 * Supplies a background modifier node with a color, an optional brush, an alpha and a shape.
 * create() builds a fresh node from these values, and update() copies them onto an existing node
 * and then requests a remeasure. Equality and hashing use the same four values.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

private class BackgroundElement(
    val color: Color = Color.Unspecified,
    val brush: Brush? = null,
    val shape: Style,
) : ModifierBase() {
    val alpha: Float = 1f
    override fun create(): ModifierNode =
        BackgroundNode().apply { color = this@BackgroundElement.color; brush = this@BackgroundElement.brush; alpha = this@BackgroundElement.alpha; shape = this@BackgroundElement.shape; cachedSize = 9205357640488583168L }
    override fun update(node: ModifierNode) {
        node as BackgroundNode
        node.color = color; node.brush = brush; node.alpha = alpha
        // Shape invalidation runs only when the shape really differs, while color, brush and alpha
        // are written unconditionally and the remeasure request follows on every update.
        if (node.shape != shape) { node.shape = shape; NodeUtils.invalidateShape(node) }
        ComposeUtils3.requestRemeasure(node)
    }
    override fun hashCode(): Int {
        var result = color.hashCode() * 31; result = (result + (brush?.hashCode() ?: 0)) * 31
        result = FloatHash.combine(alpha, result, 31); return shape.hashCode() + result
    }
    override fun equals(other: Any?): Boolean {
        val otherElement = other as? BackgroundElement ?: return false
        return color == otherElement.color && brush == otherElement.brush && alpha == otherElement.alpha && shape == otherElement.shape
    }
}

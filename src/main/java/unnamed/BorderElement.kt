/*
 * Describes a border as a width, brush and shape, building a BorderNode once and then patching it
 * in place when a new element with different values arrives.
 */
package unnamed

class BorderElement(val width: Float, val brush: Brush, val shape: Style) :
    ModifierNodeElement2<BorderNode>() {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is BorderElement) {
                // Width uses Dimensions.equal rather than ==, the same comparison that update
                // uses.
                if (Dimensions.equal(width, other.width) && brush == other.brush && shape == other.shape) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun create(): BorderNode {
        return BorderNode(width, brush, shape)
    }

    /**
     * Each changed property clears the node's draw cache. Only a shape change also calls
     * NodeInvalidator, and an unchanged element touches nothing.
     */
    override fun update(node: BorderNode) {
        val drawCache = node.drawCache
        if (!Dimensions.equal(node.width, width)) {
            node.width = width
            drawCache.invalidate()
        }
        if (node.brush != brush) {
            node.brush = brush
            drawCache.invalidate()
        }
        if (node.shape != shape) {
            node.shape = shape
            drawCache.invalidate()
            NodeInvalidator.invalidate(node)
        }
    }

    override fun hashCode(): Int {
        val i = width.hashCode() * 31
        val i1 = (brush.hashCode() + i) * 31
        return shape.hashCode() + i1
    }

    override fun toString(): String {
        return "BorderModifierNodeElement(width=" + Dimensions.format(width) + ", brush=" + brush + ", shape=" + shape + ")"
    }
}

/*
 * Holds four padding sides and validates them at construction. It copies them onto a PaddingNode
 * on create and on every update.
 */
package unnamed

internal class PaddingElement(
    val start: Float, val top: Float, val end: Float, val bottom: Float
) : ModifierNodeElement2<PaddingNode>() {
    init {
        // NaN passes, but because any comparison with NaN is false it needs its own test. A side
        // such as start = -1f fails and reaches Checks.fail.
        if (!((start >= 0f || java.lang.Float.isNaN(start)) && (top >= 0f || java.lang.Float.isNaN(
                top
            )) && (end >= 0f || java.lang.Float.isNaN(end)) && (bottom >= 0f || java.lang.Float.isNaN(
                bottom
            )))
        ) {
            Checks.fail("Padding must be non-negative")
        }
    }

    override fun equals(other: Any?): Boolean {
        val element = other as? PaddingElement
        return element != null && Dimensions.equal(start, element.start) && Dimensions.equal(top, element.top) &&
            Dimensions.equal(end, element.end) && Dimensions.equal(bottom, element.bottom)
    }

    override fun create(): PaddingNode {
        val node = PaddingNode()
        node.start = this.start
        node.top = this.top
        node.end = this.end
        node.bottom = this.bottom
        // create and update both set hasPadding to true, so equals can leave it out and hashCode
        // folds in the constant true.hashCode().
        node.hasPadding = true
        return node
    }

    override fun hashCode(): Int {
        val i = this.start.hashCode() * 31
        val topHash = FloatHash.combine(this.top, i, 31)
        val endHash = FloatHash.combine(this.end, topHash, 31)
        val bottomHash = FloatHash.combine(this.bottom, endHash, 31)
        return true.hashCode() + bottomHash
    }

    /**
     * Writes all four sides unconditionally, without comparing them to the node's current values.
     */
    override fun update(node: PaddingNode) {
        node.start = this.start
        node.top = this.top
        node.end = this.end
        node.bottom = this.bottom
        node.hasPadding = true
    }
}

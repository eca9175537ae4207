/*
 * Holds a threshold value and an enabled flag, compares instances by both fields and copies them
 * into a ThresholdNode.
 */
package unnamed

open class ThresholdState(
    val threshold: Float,
    val enabled: Boolean,
) : ModifierBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val state = other as? ThresholdState ?: return false
        return threshold == state.threshold && enabled == state.enabled
    }

    override fun saveState(): ModifierNode {
        val node = ThresholdNode()
        node.threshold = threshold
        node.enabled = enabled
        return node
    }

    override fun loadState(
        node: ModifierNode,
    ) {
        val thresholdNode = node as ThresholdNode
        thresholdNode.threshold = threshold
        thresholdNode.enabled = enabled
    }

    /**
     * Built from the same two fields that equals compares, so states that are equal hash alike.
     */
    override fun hashCode(): Int {
        return 31 * threshold.hashCode() + enabled.hashCode()
    }
}

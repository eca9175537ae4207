/*
 * A modifier element wrapping one SampleLengthProvider. create builds a ValueNode from it, and
 * update replaces the node's value and calls invalidateMeasurement only when it differs by equals,
 * the same test that equals and hashCode use.
 */
package unnamed

internal class ValueNodeElement(
    val value: SampleLengthProvider
) : ModifierBase() {

    override fun create(): ModifierNode {
        return ValueNode(value)
    }

    override fun update(node: ModifierNode) {
        node as ValueNode
        if (value != node.value) {
            node.value = value
            node.invalidateMeasurement()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ValueNodeElement) return false
        if (other.value != this.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()

    }
}

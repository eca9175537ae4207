/*
 * A modifier element that carries a weight and a value into a ScaledLayoutModifier, setting its
 * ratio and tag both when the node is created and when an existing node is updated.
 */
package unnamed

import unnamed.ModifierBase as ModifierNodeElement2

internal class WeightedValueElement(
    val weight: Float,
    val value: Any?,
) : ModifierNodeElement2() {
    override fun createNode(): Element {
        val modifier = ScaledLayoutModifier()
        modifier.ratio = weight
        modifier.tag = value
        return modifier
    }

    override fun update(node: Element) {
        val modifier = node as ScaledLayoutModifier
        modifier.ratio = weight
        modifier.tag = value
    }

    /**
     * Two elements are equal when weight and value match, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is WeightedValueElement) return false
        return other.weight == weight && other.value == value
    }

    /**
     * A null value hashes as 0 through Kotlin's nullable hashCode extension.
     */
    override fun hashCode(): Int {
        return weight.hashCode() * 31 + value.hashCode()
    }
}

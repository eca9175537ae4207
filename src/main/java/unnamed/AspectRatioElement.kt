/*
 * Compose modifier element carrying an aspect ratio: create builds an AspectRatioNode holding it,
 * update writes it onto an existing node, and equality and hash depend on the ratio alone.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that creates and updates an [AspectRatioNode].
 */
private class AspectRatioElement(
    val aspectRatio: Float,
) : ModifierNodeElement<AspectRatioNode>() {
    init {
        // Zero, negative and NaN ratios all fail this check (NaN > 0f is false) and throw
        // IllegalArgumentException.
        require(aspectRatio > 0f) { "aspectRatio $aspectRatio must be > 0" }
    }

    override fun create(): AspectRatioNode = AspectRatioNode().also { it.aspectRatio = aspectRatio }

    override fun update(node: AspectRatioNode) {
        node.aspectRatio = aspectRatio
    }

    override fun hashCode(): Int {
        var result = aspectRatio.hashCode()
        result = 31 * result
        result += false.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? AspectRatioElement ?: return false
        return aspectRatio == otherModifier.aspectRatio
    }
}

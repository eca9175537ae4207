/*
 * Modifier element for a minimum size. When updated, it resolves the size against the layout
 * node's density and passes that size and the current size source to the node. It then updates the
 * node's min-size state and invalidates its layout.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

internal class MinSizeNodeElement(
    val minSize: SizeSpec,
) : ModifierNodeElement2<MinSizeNode>() {
    override fun create(): MinSizeNode = MinSizeNode(minSize)

    override fun update(node: MinSizeNode) {
        val density = NodeUtils.requireLayoutNode(node).density
        val resolvedSize = Preconditions.resolve(minSize, density)
        node.setMinSize(
            resolvedSize,
            Interpolators.currentValueOf(node, CompositionLocals.sizeSource),
        )
        // Update fails if the node has no min-size state.
        val state = node.minSizeState ?: throw Errors.stateError("Min size state is not set.")
        MinSizeState.update(state, null, null, resolvedSize, 23)
        LayoutInvalidation.invalidate(node)
    }

    /**
     * Equality and the hash depend only on minSize.
     */
    override fun equals(other: Any?): Boolean = this === other ||
        (other is MinSizeNodeElement && Intrinsics.areEqual(minSize, other.minSize))

    override fun hashCode(): Int = minSize.hashCode()
}

/*
 * Drives an indicator-line node from an enabled flag, an interaction source, colors and an
 * optional shape. The thicknesses are fixed at 2.0 for focused and 1.0 for unfocused. update()
 * copies each differing input onto the node and calls refreshState at most once at the end. A
 * changed interaction source instead cancels the node's job and launches a replacement.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import unnamed.Dimensions as DpValues
import unnamed.FocusInteractionsBlock as ContinuationRef
import unnamed.HashHelper as BooleanHash

internal class IndicatorLineElement(
    val enabled: Boolean,
    val interactionSource: InteractionSource,
    val colors: IndicatorColors,
    val shape: Style?,
) : ModifierBase() {
    override fun create() = IndicatorLineNode(
        enabled,
        interactionSource,
        colors,
        shape
    )

    override fun update(node: ModifierNode) {
        node as IndicatorLineNode
        // Collects whether any visual input changed, so refreshState runs once, after every field
        // has been written.
        var refreshState = false
        if (node.enabled != enabled) {
            node.enabled = enabled
            refreshState = true
        }
        // The interaction source is compared by reference, not by equality. Cancelling the old job
        // before launching the new one leaves one job on the node, and this branch does not set
        // refreshState.
        if (node.interactionSource !== interactionSource) {
            node.interactionSource = interactionSource
            node.job?.let { it.cancel(null) }
            node.job = ComposeUtils3.launchAsyncStateWithDefaults(
                node.coroutineScope(),
                null,
                null,
                ContinuationRef(node, null, 3),
                3,
            )
        }
        if (node.colors != colors) {
            node.colors = colors
            refreshState = true
        }
        if (node.shape != shape) {
            node.shape = shape
            // A shape change also invalidates the node's cache before the refresh.
            node.cacheInvalidator.invalidate()
            refreshState = true
        }
        // Because the thicknesses are constants, these branches only write when the node holds
        // some other value, for example after create or a changed default.
        if (!DpValues.equal(node.focusedThickness, 2.0f)) {
            node.focusedThickness = 2.0f
            refreshState = true
        }
        if (!DpValues.equal(node.unfocusedThickness, 1.0f)) {
            node.unfocusedThickness = 1.0f
            refreshState = true
        }
        if (refreshState) {
            node.refreshState()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicatorLineElement) return false
        // The thickness checks compare each constant with itself, so equality in practice rests on
        // the four constructor values.
        return enabled == other.enabled && interactionSource == other.interactionSource && colors == other.colors &&
            shape == other.shape && DpValues.equal(2.0f, 2.0f) && DpValues.equal(1.0f, 1.0f)
    }

    override fun hashCode(): Int {
        var result = BooleanHash.combine(enabled.hashCode() * 31, 31, false)
        result = (interactionSource.hashCode() + result) * 31
        result = (colors.hashCode() + result) * 31
        result = FloatHash.combine(2.0f, (result + (shape?.hashCode() ?: 0)) * 31, 31)
        return 1.0f.hashCode() + result
    }

    override fun toString(): String =
        "IndicatorLineElement(enabled=" + enabled + ", isError=false, interactionSource=" + interactionSource +
            ", colors=" + colors + ", textFieldShape=" + shape +
            ", focusedIndicatorLineThickness=" + DpValues.format(2.0f) +
            ", unfocusedIndicatorLineThickness=" + DpValues.format(1.0f) + ")"
}

// Stand-in: Material's text field indicator line node (the node IndicatorLineElement makes) under a renamed name:
// enabled, the interaction source and the job that follows its focus interactions, the colours, the shape with the
// drawing cache a new shape drops, and the focused and unfocused line thicknesses; the stand-in draws nothing, so a
// refresh has nothing to redraw. IndicatorColors is Material's TextFieldColors, as the element hands them on.
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class IndicatorLineNode(
    var enabled: Boolean,
    var interactionSource: InteractionSource,
    var colors: IndicatorColors,
    var shape: Style?,
) : ModifierNode() {
    var job: LaunchedJob? = null
    var focusedThickness: Float = 0f
    var unfocusedThickness: Float = 0f
    val cacheInvalidator = CacheInvalidator()
    private var scope: CoroutineScope? = null

    /** The node's coroutine scope, made when first asked for. */
    fun coroutineScope(): CoroutineScope =
        scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main).also { scope = it }

    /** Makes the line's state (its colour and thickness) again: nothing is drawn here. */
    fun refreshState() {
        invalidate()
    }

    class CacheInvalidator {
        /** Drops the cached drawing: nothing is drawn here, so nothing is kept. */
        fun invalidate() {
        }
    }
}

interface IndicatorColors

/**
 * The block IndicatorLineElement launches on the node's scope (the file names it ContinuationRef, the name of a hash
 * helper): it follows the interaction source's focus interactions; the stand-in's sources emit none, so it ends at once.
 */
class FocusInteractionsBlock(val node: IndicatorLineNode, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

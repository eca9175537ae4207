// Stand-ins: Material 3's ModalBottomSheet back handling as ActionLambda kind 15 runs it: the sheet's state (its
// anchored draggable state: the current SheetValue, ep6, and the anchors by value), the predictive back progress
// brought back to 0 (ResetAction, an AnimatedValue), the sheet's animation to partly expanded (0) or hidden (1), and
// the dismiss run once hiding completes (ErrorHandler). No frames run here, so each animation ends at its target.
package unnamed

import kotlin.coroutines.Continuation

class AnchorMap(@JvmField val positions: Map<ep6, Float>)

class AnchoredSheetState {
    @JvmField
    val currentValue = ModifierHolder(ep6.Hidden)

    @JvmField
    var anchorMap = AnchorMap(emptyMap())

    fun anchors(): AnchorMap = anchorMap
}

class ModalSheetState {
    @JvmField
    val anchoredState = AnchoredSheetState()
}

class ResetAction(private val progress: AnimatedValue, private val completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<*>): Any? {
        progress.snapTo(0f)
        return Unit
    }
}

class SheetAnimation(private val sheet: ModalSheetState, private val completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<*>): Any? {
        sheet.anchoredState.currentValue.value = if (kind == 0) ep6.PartiallyExpanded else ep6.Hidden
        return Unit
    }
}

class ErrorHandler(private val kind: Int, private val onHidden: Function0<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onHidden.invoke()
    }
}

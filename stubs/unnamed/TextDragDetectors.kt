// Stand-ins: Compose foundation's text drag gesture detection as ActionRunnerContinuation calls it (a text field's or a
// selection's pointer input, SuspendingAction kind 5 and LegalActionCoroutine kind 13): Layouts.detect, the drag detector
// after a long press, with its start, end, cancel and drag callbacks over the drag observer (UaTask, VaTask kinds 0 and 1,
// CallbackBox kind 7); ActionTask2 kind 1, the pre-drag gesture's block that Preconditions2.execute would run for each
// gesture; ScopeHolder.handle, the down-and-drag detector. The stand-in composer delivers no pointer events, so no gesture
// begins: each detector returns at once and the callbacks are only kept. (ActionTask2's other kinds, app lambdas that
// ComposeContentLambda2 and OcrScreenContent build, are in no file.)
package unnamed

import kotlin.coroutines.Continuation

object Layouts {
    /** A row's default horizontal arrangement (Arrangement.Start), as ScreenContentLambda reads it. */
    @JvmField val START: wr = Arrangements.START

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun detect(scope: ProfileLoader, onDragStart: UaTask, onDragEnd: VaTask, onDragCancel: VaTask, onDrag: CallbackBox) {
    }
}

/**
 * The selection manager's pointer input (SuspendLambdaTask block 1): k47.e is the tap-and-drag detector on the scope,
 * d81 the manager's drag observer (kind 1); no pointer event comes, so the detector returns at once.
 */
object k47 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    suspend fun e(scope: ProfileLoader, onTap: Any?, observer: d81) {
    }
}

class d81(@JvmField val manager: FocusTracker, @JvmField val kind: Int)

/** BringIntoViewRequester under its short name: a is bringIntoView (SuspendLambdaTask block 0); nothing scrolls here. */
interface bc0 {
    suspend fun a(rect: RectF2?)
}

class UaTask(@JvmField val observer: ProfileSource, @JvmField val kind: Int)

class VaTask(@JvmField val observer: ProfileSource, @JvmField val kind: Int)

class CallbackBox(@JvmField val kind: Int, @JvmField val observer: ProfileSource)

class ActionTask2(@JvmField val observer: ProfileSource, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @JvmField val kind: Int)

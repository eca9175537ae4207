// Stand-in: the pieces of a Compose drag gesture (pointerInput with detectDragGestures) that LearningLambda kinds 9 and 11
// name: the drag's target, its start and drag callbacks over the remembered offset, the gesture block, and pointerInput
// itself (UiParts.withGesture). The stand-in composer handles no pointer input, so withGesture gives the modifier as it
// is, and the callbacks, whose bodies no file holds, are never called.
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/** The object a drag's start callback is bound to (LearningLambda kind 9). */
class DragTarget

/** The object a pan's start callback is bound to (LearningLambda kind 11). */
class PanTarget

/** A drag's start callback over the remembered offset (kinds 23 and 28 of its maker). */
class OffsetCallback(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val offset: MutableValue) : Function0<Any?> {
    override fun invoke(): Any? = throw IllegalStateException("OffsetCallback kind $kind is not in the build")
}

/** A drag callback over the remembered offset and the density (kinds 0 and 2 of its maker). */
class SizeCallback(@JvmField val density: ScreenDensity, @JvmField val offset: MutableValue, @JvmField val kind: Int) : Callback1 {
    override fun invoke(p1: Any?): Any? = throw IllegalStateException("SizeCallback kind $kind is not in the build")
}

/** The gesture block of pointerInput: detectDragGestures with its start and drag callbacks. */
class GestureModifier(@JvmField val kind: Int, @JvmField val onStart: Function0<Any?>, @JvmField val onDrag: Function1<Any?, Any?>)

object UiParts {
    /** Modifier.pointerInput(block): the stand-in composer handles no pointer input, so the modifier stays as it is. */
    @JvmStatic
    fun withGesture(modifier: UiModifier, block: GestureModifier): UiModifier = modifier
}

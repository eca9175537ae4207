// Stand-in: Compose animation's animate (a float animated from a value to a target at a velocity under a spec, its
// block given each frame's value and velocity) under the name animateFloat, with AnimationSpec, and the frame blocks of
// an anchored drag's settling animation: OffsetStep (kind 0) and StateUpdateCallback (kind 1) drag the scope to each
// value and keep it as the last one. The stand-in renderer draws no frames, so an animation lands at once: its block
// gets the target with no velocity left.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

interface AnimationSpec<T>

suspend fun animateFloat(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: Any?, block: (Float, Float) -> Unit) {
    block(targetValue, 0f)
}

/** animateFloat as a suspend lambda's step calls it, with its continuation: it never suspends. */
@JvmName("animateFloatFrom")
fun animateFloat(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: Any?, block: (Float, Float) -> Unit,
    continuation: Continuation<*>): Any {
    block(targetValue, 0f)
    return Unit
}

class OffsetStep(@JvmField val scope: AnchoredScope, @JvmField val last: FloatBox, @JvmField val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.dragTo(value, velocity)
        last.value = value
    }
}

class StateUpdateCallback(@JvmField val scope: AnchoredScope?, @JvmField val last: Ref.FloatRef, @JvmField val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope!!.dragTo(value, velocity)
        last.element = value
    }
}

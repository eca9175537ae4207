// Stand-in: Compose's Animatable under a renamed name, for a renderer that draws no frames: its value and target are
// snapshot states (ModifierHolder), and an animation to a target ends at once with the value at the target.
package unnamed

import kotlin.coroutines.Continuation

class AnimatedValue(initial: Any?) {
    @JvmField
    val targetState = ModifierHolder(initial)

    @JvmField
    val valueState = ModifierHolder(initial)

    fun currentValue(): Any? = valueState.getValue()

    /** No frames run here, so no animation is ever under way. */
    fun isRunning() = false

    /** Ends an animation under way; none ever is here. */
    fun stop() {}

    fun snapTo(value: Any?) {
        targetState.value = value
        valueState.value = value
    }

    companion object {
        /** animateTo with its defaults mask, its frame callback told of the value reached (CoroutineTask2 kind 5). */
        @JvmStatic
        fun animateTo(target: AnimatedValue, targetValue: Any?, spec: Any?, frame: (AnimatedValue) -> Unit, mask: Int) {
            target.snapTo(targetValue)
            frame(target)
        }

        /** animateTo with its default arguments (mask gives which ones): the value is the target from now on. */
        @JvmStatic
        fun animateToDefault(
            target: AnimatedValue,
            targetValue: Any?,
            spec: AnimationSpecHolder?,
            initialVelocity: Any?,
            continuation: Continuation<*>,
            mask: Int,
        ): Any? {
            target.targetState.value = targetValue
            target.valueState.value = targetValue
            return Unit
        }
    }
}

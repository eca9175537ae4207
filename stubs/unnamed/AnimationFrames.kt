// Stand-in: the per-frame pieces of Compose's animations and animated scrolls under renamed names (DispatchFunction2
// kinds 2, 5, 9 and 15 are their frame steps), for a renderer that draws no frames: an Animatable's states and bounds,
// the run a frame step is handed (its value, velocity and converter, and its cancel), an infinite transition's
// children, and the scroll a frame's delta is handed to. The duration scale is 1: the stand-in's contexts carry no
// motion scale.
package unnamed

import kotlin.coroutines.CoroutineContext

/** An animation's state (AnimationState): its value and velocity as the last frame left them. */
class AnimationStateHolder(initial: Any?) {
    @JvmField
    val valueState: MutableValueState = ModifierHolder(initial)

    @JvmField
    var velocityVector: Any? = null
}

/** An Animatable: its state, and its bounds (null: none) that a frame's value is clamped to. */
class AnimatableValue(initial: Any?, @JvmField val lowerBound: Any?, @JvmField val upperBound: Any?) {
    @JvmField
    val internalState = AnimationStateHolder(initial)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun clampToBounds(animatable: AnimatableValue, value: Any?): Any? {
            val low = animatable.lowerBound as Comparable<Any?>?
            val high = animatable.upperBound as Comparable<Any?>?
            if (low != null && low > value) return low
            if (high != null && high < value) return high
            return value
        }
    }
}

/** The run one animation is on (AnimationScope): its value and velocity this frame; cancel ends it. */
class AnimationRun(@JvmField val valueState: ReadableState, @JvmField val converter: yi7, @JvmField var velocityVector: Any?) {
    @JvmField
    var isRunning = true

    fun cancel() {
        isRunning = false
    }
}

object AnimationUtils {
    /** Copies the run's value and velocity into the state (AnimationScope.updateState). */
    @JvmStatic
    fun updateState(run: AnimationRun, state: AnimationStateHolder) {
        state.valueState.setValue(run.valueState.getValue())
        state.velocityVector = run.velocityVector
    }

    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = 1.0f
}

/** An infinite transition: its start time (Long.MIN_VALUE: not started), its child animations, whether any runs. */
class RepeatingTransition : q53() {
    @JvmField
    var startTimeNanos = Long.MIN_VALUE

    @JvmField
    val animations = ObjectArrayList(arrayOfNulls<Any>(16))

    @JvmField
    val isRunningState: MutableValueState = ModifierHolder(false)
}

/** What a scroll frame hands its delta to; it answers the part it consumed. */
fun interface ScrollConsumer {
    fun consume(delta: Float): Float
}

/** The receiver of a scroll block (ScrollScope). */
interface ScrollScope

/** The context a scroll is performed in (the nested scroll's scope). */
interface ScrollContext

/** The scrolling logic of a scrollable: performs a delta in a context and answers the part consumed. */
fun interface ScrollingLogic {
    fun performScroll(context: ScrollContext, delta: Float): Float
}

/** Whether an animated scroll stops, given the total scrolled so far. */
fun interface ScrollStopCondition : Function1<Any?, Any?>

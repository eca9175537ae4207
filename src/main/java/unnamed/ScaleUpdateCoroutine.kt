/*
 * Animates a float from the controller's current offset toward the offset the anchor set gives for
 * previousValue, passing each step to OffsetStep.
 */
package unnamed

import unnamed.AnchoredScope as AnimationTarget
import unnamed.DraggableAnchorSet as AnchorSet

internal suspend fun updateScale(
    animationState: AnimationTarget,
    valueSource: AnchorSet,
    previousValue: Any?,
    controller: OffsetAnimationController,
    targetScale: Float,
) {
    val value = valueSource.offsetOf(previousValue)
    // Nothing is animated when that target offset is NaN.
    if (!value.isNaN()) {
        // Holds the last value reported by the animation steps
        val lastValue = FloatBox()
        // A NaN current offset starts the animation at 0f.
        val initialValue =
            if ((controller.offsetState as FloatValueState).floatValue.isNaN()) {
                0f
            } else {
                (controller.offsetState as FloatValueState).floatValue
            }
        lastValue.value = initialValue
        val spec = controller.animationSpec
        animateFloat(initialValue, value, targetScale, spec, OffsetStep(animationState, lastValue, 0))
    }
}

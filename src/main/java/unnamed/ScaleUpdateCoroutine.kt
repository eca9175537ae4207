package unnamed

internal suspend fun updateScale(
    animationState: AnimationTarget,
    valueSource: AnchorSet,
    previousValue: Any?,
    controller: OffsetAnimationController,
    targetScale: Float,
) {
    val value = valueSource.offsetOf(previousValue)
    // A NaN target offset skips the animation entirely.
    if (!value.isNaN()) {
        // Holds the last value reported by the animation steps
        val lastValue = FloatBox()
        // A NaN current offset starts the animation from 0 instead.
        val initialValue =
            if (controller.offsetValue.floatValue().isNaN()) {
                0f
            } else {
                controller.offsetValue.floatValue()
            }
        lastValue.value = initialValue
        val spec = controller.velocityState.current.spec
        animateFloat(initialValue, value, targetScale, spec, OffsetStep(animationState, lastValue, 0))
    }
}

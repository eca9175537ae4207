// Stand-in: Compose animation's SeekableTransitionState under the name SeekableState, with the members that seeking
// (SliderValueCoroutine's seekToTarget) uses: the current and target values (snapshot states), the running animation,
// the animations waiting to run, the fraction seeked to and the last frame's time. The stand-in renderer has no frames,
// so a pending animation runs to its end at once and a seek to the end makes the target current. A snap
// (AnimateToValueSuspend, which calls it CoroutineStateMachine) names the same members its own way.
package unnamed

class SeekableState(initial: Any?) {
    val currentValue = ModifierHolder(initial)
    val targetValue = ModifierHolder(initial)
    var currentAnimation: Any? = null
    val pendingAnimations = mutableListOf<Any?>()
    @JvmField var fraction = 0f
    var lastFrameTime = Long.MIN_VALUE

    /** Drops the running animation and starts over from fraction 0. */
    fun resetAnimation() {
        currentAnimation = null
        fraction = 0f
    }

    fun seekTo(fraction: Float) {
        this.fraction = fraction
        if (fraction >= 1f) currentValue.value = targetValue.value
    }

    suspend fun animatePending() {
        pendingAnimations.clear()
        seekTo(1f)
    }

    /** Waits for the running animation: with no frames, none is left running. */
    suspend fun awaitCompletion() {
    }

    fun finishAnimation() {
        currentAnimation = null
    }

    val targetHolder get() = targetValue
    val currentHolder get() = currentValue

    fun setFraction(fraction: Float) {
        this.fraction = fraction
    }

    /** Ends the running and the pending animations. */
    fun finishAnimations() {
        pendingAnimations.clear()
        finishAnimation()
    }

    /** The current value becomes the target (a snap's end). */
    fun updateTarget(target: Any?) {
        currentValue.value = target
    }

    companion object {
        suspend fun animateToTarget(state: SeekableState) = state.animatePending()
    }
}

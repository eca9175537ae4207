/*
 * Moves a seekable transition a given fraction of the way toward a target, then suspends until the
 * work it started completes. A new target resets the animation and restarts the transition at play
 * time zero. An unchanged target only drops the current animation.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun SeekableState.seekToTarget(
    target: Any?,
    previousTarget: Any?,
    transition: TransitionController,
    fraction: Float,
) {
    coroutineScope {
        if (target != previousTarget) {
            resetAnimation()
        } else {
            currentAnimation = null
            // If the target is unchanged and already reached, returning here skips seeking,
            // waiting and finishAnimation.
            if (currentValue.value == target) return@coroutineScope
        }

        if (target != previousTarget) {
            transition.updateTarget(target)
            transition.setPlayTime(0L)
            targetValue.value = target
            transition.resetFraction(fraction)
        }
        seekTo(fraction)
        if (pendingAnimations.isNotEmpty()) {
            launch { animatePending() }
        } else {
            // No frame has been recorded yet.
            lastFrameTime = Long.MIN_VALUE
        }
        awaitCompletion()
        finishAnimation()
    }
}

/*
 * Moves an animator to a target value, choosing the path by mode: mode 0 hands the work to a
 * scoped ComposeCameraPermission block, and any other mode snaps the animator and animation state
 * straight to the target.
 */
package unnamed

import kotlinx.coroutines.coroutineScope as runScoped
import unnamed.SeekableState as CoroutineStateMachine
import unnamed.TransitionController as CoroutineState

class AnimateToValueSuspend(
    val animator: CoroutineStateMachine,
    val targetValue: Any,
    val animationState: CoroutineState,
    val mode: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (mode) {
            0 -> {
                runScoped(ComposeCameraPermission(animator, targetValue, animationState, null, 6))
            }
            else -> {
                animator.finishAnimations()
                // The held target is read here, before it is overwritten below, so the marker
                // compares against the old target.
                val snapshot = animator.targetHolder
                animator.lastFrameTime = Long.MIN_VALUE
                animator.setFraction(0.0f)
                val currentValue = animator.currentHolder.value
                // Snap marker: -4 for the current value, -5 for the target value, -3 for any other value
                val mutatorResult =
                    when (targetValue) {
                        // The branches are tested in order, so a value equal to both the current
                        // value and the old target gets -4.
                        currentValue -> -4.0f
                        snapshot.value -> -5.0f
                        else -> -3.0f
                    }
                animationState.setCurrentValue(targetValue)
                animationState.setPlayTime(0L)
                snapshot.value = targetValue
                animator.setFraction(0.0f)
                animator.updateTarget(targetValue)
                animationState.setSnapMode(mutatorResult)
                // Only a value that matched neither the current value nor the old target starts
                // animateToTarget.
                if (mutatorResult == -3.0f) {
                    CoroutineStateMachine.animateToTarget(animator)
                }
                animationState.endSnap()
            }
        }
    }
}

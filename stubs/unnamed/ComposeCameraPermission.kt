// Stand-in: the suspend lambda (kind 6 of a kind-switched lambda class that the first commit lacks) that a seekable
// transition's snap runs in its coroutine scope: the snap's body, AnimateToValueSuspend's mode 1.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ComposeCameraPermission(
    val animator: SeekableState,
    val targetValue: Any,
    val animationState: TransitionController,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AnimateToValueSuspend(animator, targetValue, animationState, 1).invoke()
}

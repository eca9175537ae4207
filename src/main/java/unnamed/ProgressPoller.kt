/*
 * Handles one long-press-then-drag gesture in a pointer input scope. After the long press, the
 * progress is reset to zero and each drag move calls onProgress. The gesture ends with onDone when
 * the drag finishes, or with onTimeout when it is cancelled, including coroutine cancellation.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.util.fastForEach
import kotlinx.coroutines.CancellationException

internal class ProgressPoller(
    private val progressView: ProgressView,
    private val onDone: () -> Unit,
    private val onTimeout: () -> Unit,
    private val onProgress: () -> Unit,
) {
    suspend fun AwaitPointerEventScope.poll() {
        try {
            val down = awaitFirstDown(requireUnconsumed = false)
            // A press that is released or cancelled before the long press registers returns
            // without calling any callback.
            val pressed = awaitLongPressOrCancellation(down.id) ?: return
            progressView.progress.update(0.0f)
            if (drag(pressed.id) { onProgress() }) {
                // Отпускание пальца после перетаскивания поглощается.
                currentEvent.changes.fastForEach { change ->
                    if (change.changedToUp()) {
                        change.consume()
                    }
                }
                onDone()
            } else {
                onTimeout()
            }
        } catch (e: CancellationException) {
            onTimeout()
            // Rethrown so that cancellation still ends the coroutine after onTimeout has run.
            throw e
        }
    }
}

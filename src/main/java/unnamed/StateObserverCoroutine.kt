package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

private suspend fun GestureScope.detectLongPress(scope: CoroutineScope, feedback: PressFeedback) {
    val pressed = MutableStateFlow(false)
    val timeout = gestureConfig.holdTimeoutMillis
    val pass = PointerPass.Initial
    val down = awaitPress()
    // Only pointer types 1 and 3 are handled
    if (down.type != 1 && down.type != 3) return
    try {
        try {
            withTimeLimit(timeout) { awaitRelease(pass) }
        } catch (e: GestureTimeoutException) {
            // UNDISPATCHED starts onLongPress before the wait for release below.
            scope.launch(start = CoroutineStart.UNDISPATCHED) { onLongPress(pressed, feedback) }
            awaitRelease(pass)?.consume()
        }
    } finally {
        // Runs on release, timeout, or cancellation, so the pressed state never stays true.
        pressed.value = false
    }
}

/**
 * The long-press block StateLoadCoroutine's loadStateObserved runs for each gesture (Compose's tooltip gestures): the
 * detector above over the launching scope, with the owner as the press feedback (what kind 21 of LambdaTask shows).
 */
class StateObserverCoroutine(private val scope: CoroutineScope, private val owner: Dispatcher2, continuation: Any?) :
    suspend (GestureScope) -> Unit {
    override suspend fun invoke(gesture: GestureScope) = gesture.detectLongPress(scope, owner)
}

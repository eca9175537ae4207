// Stand-in: Compose UI's AwaitPointerEventScope as the long-press detector (StateObserverCoroutine) uses it, under
// renamed names: the view configuration's long-press timeout, the next press and its release (Job3, the pointer input
// change), a time limit on a wait (GestureTimeoutException when it runs out), and the long-press feedback. The stand-in
// composer delivers no pointer event, so nothing implements it.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

interface GestureScope {
    val gestureConfig: GestureConfig

    suspend fun awaitPress(): Job3

    suspend fun awaitRelease(pass: PointerPass): Job3?

    suspend fun <T> withTimeLimit(timeMillis: Long, block: suspend GestureScope.() -> T): T

    suspend fun onLongPress(pressed: MutableStateFlow<Boolean>, feedback: PressFeedback)
}

/** Compose UI's ViewConfiguration: how long a press is held before it is a long press. */
class GestureConfig(val holdTimeoutMillis: Long)

/** Compose UI's PointerEventPass. */
enum class PointerPass { Initial, Main, Final }

class GestureTimeoutException : CancellationException("Timed out waiting for the pointer")

/** The feedback (a haptic one) a long press gives. */
interface PressFeedback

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

/** awaitEachGesture on a pointer input scope (StateLoadCoroutine): no pointer event comes, so no gesture begins. */
@Suppress("UNUSED_PARAMETER")
suspend fun observe(scope: ProfileLoader, block: suspend (GestureScope) -> Unit) {
}

/** A pointer input scope that runs a block over its pointer events (awaitPointerEventScope); nothing implements it here. */
interface ObservableProfileLoader : ProfileLoader {
    suspend fun subscribe(block: suspend (GestureScope) -> Unit)
}

/** StateLoadCoroutine's hover block (its StateRequest, a name the tree gives kotlin-reflect's class key): in no file. */
class HoverObserverCoroutine(@JvmField val scope: kotlinx.coroutines.CoroutineScope, @JvmField val owner: Dispatcher2, continuation: Any?) :
    suspend (GestureScope) -> Unit {
    override suspend fun invoke(gesture: GestureScope) = throw IllegalStateException("HoverObserverCoroutine is not in the build")
}

// Stand-in: the body of Compose's platform text input session under a renamed name. The stand-in composer records text
// fields with their value and change action and shows no input method, so the session only holds its scope open until
// it is cancelled, as the real one does while the field keeps focus.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation

class InputBlock(
    @JvmField val scope: InputScope?,
    @JvmField val callback: Callback1?,
    @JvmField val config: InputConfig?,
    @JvmField val state: InputState?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(coroutineScope: Any?, continuation: Continuation<*>): Any? =
        callSuspend(continuation) { awaitCancellation() }
}

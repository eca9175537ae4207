// Types that only LambdaTask's kinds name (9, 10, 11, 13, 16 and 21), with the members those kinds call; no other file
// names them, makes one or says what they stand for, so each is the plainest type with those members.
package unnamed

/** A key that values are sent to (kind 9). */
fun interface SubscriptionKey {
    fun send(value: Any?)
}

/** A session whose handler runs in place of the fallback (kind 10). */
fun interface SessionRef {
    fun handle(): Runnable
}

/** Whether a visibility change has settled (kind 11 refreshes the repository until it has). */
fun interface VisibilityState {
    fun isSettled(): Boolean
}

/** An item picked, handed to the pick's callback (kind 13). */
interface PickedItem

/** Holds the callback set last (kind 16). */
class CallbackHolder {
    @JvmField var callback: Action? = null
}

/** What kind 21 launches its block over: the long-press feedback (StateLoadCoroutine's owner, the tooltip's state). */
interface Dispatcher2 : PressFeedback

// Stand-in: kotlinx.coroutines' BufferedChannel internals a cancelled receive's element goes through (the channel's
// onUndeliveredElement, its NO_ELEMENT symbol, callUndeliveredElement), as ComposeScreenLambda kind 9 calls them.
package unnamed

/** A channel's handler for the elements it could not deliver. */
class ElementChannel(@JvmField val onUndelivered: ((Any?) -> Unit)?)

object ChannelSymbols {
    /** Marks a slot that holds no element. */
    @JvmField val NO_ELEMENT = Any()
}

object UndeliveredElements {
    /** The element handed to the channel's handler, if it has one. */
    @JvmStatic
    fun callUndeliveredElement(onUndelivered: ((Any?) -> Unit)?, element: Any?, context: Any?) {
        onUndelivered?.invoke(element)
    }
}

// Stand-in: kotlinx.coroutines' SendChannel under the renamed name ResultChannel, as a flow's producers use it: send
// offers an element without suspending (trySend), close ends the channel, with the cause if any. Hands on to a real channel.
package unnamed

import kotlinx.coroutines.channels.SendChannel

class ResultChannel(@JvmField val channel: SendChannel<Any?>) {
    fun send(element: Any?) {
        channel.trySend(element)
    }

    fun close(cause: Throwable?): Boolean = channel.close(cause)
}

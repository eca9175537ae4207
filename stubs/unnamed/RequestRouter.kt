// Stand-in: a kotlinx.coroutines Channel under its renamed name, as the activity hands request ids to it: route is
// trySend. The channel itself is kotlinx's.
package unnamed

import kotlinx.coroutines.channels.Channel

class RequestRouter(private val channel: Channel<Any?> = Channel(Channel.BUFFERED)) : Channel<Any?> by channel {
    /** Sends the value without suspending; a closed channel drops it (trySend). */
    fun route(value: Any?) {
        channel.trySend(value)
    }
}

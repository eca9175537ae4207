// Stand-in: kotlinx's Channel under a renamed name, with offer (its trySend, told as whether the element went in);
// hands on to the real channel it wraps.
package unnamed

import kotlinx.coroutines.channels.Channel

class SignalChannel(@JvmField val channel: Channel<Any?>) {
    fun offer(element: Any?): Boolean = channel.trySend(element).isSuccess
}

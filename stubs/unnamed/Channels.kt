// Stand-in: kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement) factory as decompiled Java calls it
// (its $default form: each bit of the mask keeps that argument's default), under a renamed name, a buffered channel and a
// MutableStateFlow as Kotlin callers name them; hands on to kotlinx.
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

object Channels {
    @JvmStatic
    fun create(capacity: Int, overflow: BufferOverflow?, onUndelivered: ((Any?) -> Unit)?, mask: Int): SignalChannel =
        SignalChannel(
            Channel(
                if (mask and 1 != 0) Channel.RENDEZVOUS else capacity,
                if (mask and 2 != 0 || overflow == null) BufferOverflow.SUSPEND else overflow,
                if (mask and 4 != 0) null else onUndelivered
            )
        )

    @JvmStatic
    fun buffered(capacity: Int): Channel<Any?> = Channel(capacity)

    @JvmStatic
    fun stateOf(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}

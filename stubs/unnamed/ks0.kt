// Stand-in: kotlinx's ChannelAsFlow under its short name: the flow of a channel's elements, handed on to the real
// receiveAsFlow (consumeAsFlow when it consumes, cancelling the channel when the collection ends).
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ks0(channel: ReceiveChannel<Any?>, consume: Boolean) : Flow<Any?> {
    private val flow = if (consume) channel.consumeAsFlow() else channel.receiveAsFlow()

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

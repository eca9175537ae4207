// Stand-in: the two sources a combined collection reads (each its state flow), and the target each combined pair goes
// to with the context, under renamed names; CollectorBlock (kind 0) is the collector that hands it on.
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface PrimarySource {
    val state: Flow<Any?>
}

interface SecondarySource {
    val state: Flow<Any?>
}

interface CombineTarget {
    fun onCombined(context: Context?, value: Any?)
}

class CollectorBlock(
    @JvmField val primary: PrimarySource?,
    @JvmField val secondary: SecondarySource?,
    @JvmField val context: Context?,
    @JvmField val target: CombineTarget?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target?.onCombined(context, value)
    }
}

// Stand-in: kotlinx.coroutines.flow's combine transform under a renamed name: hands the latest values of the combined
// flows to the user's two-value lambda and emits what it gives (kind 2, two flows).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class CombineTransform(@JvmField val transform: Function3<Any?, Any?, Continuation<*>, Any?>, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function3<Any?, Any?, Continuation<*>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, values: Any?, continuation: Continuation<*>): Any? = callSuspend(continuation) {
        val latest = values as Array<Any?>
        val combined = (transform as suspend (Any?, Any?) -> Any?).invoke(latest[0], latest[1])
        (collector as FlowCollector<Any?>).emit(combined)
    }
}

// Stand-in: a cancellation handler lambda class under its short name g0 (kind, target); kind 20 (AppUtils.awaitFuture)
// cancels the awaited future (without interrupting it) when the waiting coroutine is cancelled. No other kind is called.
package unnamed

import java.util.concurrent.Future

class g0(private val kind: Int, private val target: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            20 -> (target as Future<*>).cancel(false)
            else -> throw UnsupportedOperationException("g0 kind $kind")
        }
    }
}

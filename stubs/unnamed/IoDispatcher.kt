// Stand-in: kotlinx.coroutines' Dispatchers.IO (its IO scheduler) under its renamed name, handing its work on to the
// real Dispatchers.IO; Kotlin callers also read it as INSTANCE, as Java ones do.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

object IoDispatcher : CoroutineDispatcher() {
    val INSTANCE: IoDispatcher
        get() = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        Dispatchers.IO.dispatch(context, block)
    }
}

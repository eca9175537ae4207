// Stand-in: kotlinx.coroutines' withContext as Kotlin callers name it (ContextSwitch.run with a compiled suspend
// lambda), NonCancellable under the name CancellationShield and context joining, handing on to kotlinx.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

object ContextRun {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}

object CancellationShield {
    @JvmField
    val INSTANCE: CoroutineContext = NonCancellable
}

object ContextUtils {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

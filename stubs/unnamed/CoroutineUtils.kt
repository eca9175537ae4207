// Stand-in: kotlinx.coroutines' scope helpers (CoroutineScope(context), CoroutineScope.cancel) and kotlin's
// compareValues under a renamed holder, handing on to the real ones.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

object CoroutineUtils {
    /** A scope on the context, with a Job of its own when the context holds none. */
    @JvmStatic
    fun createScope(context: CoroutineContext): ScopeSource = ScopeSource(context)

    @JvmStatic
    fun newScope(context: CoroutineContext): ScopeSource = ScopeSource(context)

    @JvmStatic
    fun cancelScope(scope: Any, cause: CancellationException?) = (scope as CoroutineScope).cancel(cause)

    @JvmStatic
    fun cancel(scope: Any, cause: CancellationException?) = (scope as CoroutineScope).cancel(cause)

    @JvmStatic
    fun compare(first: Comparable<*>?, second: Comparable<*>?): Int = compareValues(first, second)
}

// Stand-in: kotlinx.coroutines' scope helpers (CoroutineScope(context), CoroutineScope.cancel, coroutineScope as o) and kotlin's
// compareValues under a renamed holder, handing on to the real ones; requireOwner is Compose's (a node's owner);
// applyModifier is Compose's materialize, handed on to Logger2.materializeModifier.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

object CoroutineUtils {
    @JvmStatic
    fun applyModifier(composer: Composer, modifier: Any?): UiModifier = Logger2.materializeModifier(composer, modifier)

    /** A scope on the context, with a Job of its own when the context holds none. */
    @JvmStatic
    fun createScope(context: CoroutineContext): ScopeSource = ScopeSource(context)

    @JvmStatic
    fun newScope(context: CoroutineContext): ScopeSource = ScopeSource(context)

    /** Compose's requireOwner: the owner of an attached node (SwitchLambda's default kind); a detached one fails. */
    @JvmStatic
    fun requireOwner(task: ProcessorTask): ProcessorOwner = task.owner ?: throw IllegalStateException("The node is not attached")

    @JvmStatic
    fun cancelScope(scope: Any, cause: CancellationException?) = (scope as CoroutineScope).cancel(cause)

    @JvmStatic
    fun cancel(scope: Any, cause: CancellationException?) = (scope as CoroutineScope).cancel(cause)

    @JvmStatic
    fun compare(first: Comparable<*>?, second: Comparable<*>?): Int = compareValues(first, second)

    /** coroutineScope(block): runs the block (a compiled suspend lambda of its scope) and waits for its children. */
    @Suppress("UNCHECKED_CAST")
    suspend fun o(block: Any) = coroutineScope { (block as suspend CoroutineScope.() -> Any?).invoke(this) }
}

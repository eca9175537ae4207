// Stand-in: kotlinx.coroutines' ContextScope (what CoroutineScope(context) gives) under its renamed name, a scope on the
// given context with a Job of its own when the context holds none; its context also under the name `context`.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ScopeSource(base: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = if (base[Job] != null) base else base + Job()

    val context: CoroutineContext get() = coroutineContext

    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}

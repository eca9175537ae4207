// Stand-in: kotlinx.coroutines' callUndeliveredElement (a channel's onUndeliveredElement bound to cancellation,
// ComposeScreenBlock kind 7) under the holder name CoroutineErrors: the handler is called with the element, and its
// failure goes to the context's exception handling (kotlinx.coroutines' handleCoroutineException).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

object CoroutineErrors {
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun reportFailure(onUndeliveredElement: Function1<Any?, Any?>, element: Any?, context: CoroutineContext) {
        try {
            onUndeliveredElement.invoke(element)
        } catch (ex: Throwable) {
            handleCoroutineException(context, RuntimeException("Exception in undelivered element handler for $element", ex))
        }
    }
}

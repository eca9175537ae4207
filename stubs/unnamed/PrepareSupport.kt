// Stand-ins: kotlin.io's Closeable.use ending (closeFinally: close, a failure of the close added to the pending error)
// and kotlinx.coroutines' cancellation with a message, under the names ImageShareHelper's read uses; kotlin's Continuation
// (BaseContinuation, its context as context()) and Ref.ObjectRef's creation at a frame's start (RefUtils.createRef, after
// the frame's result is checked), as its compiled forms name them.
package unnamed

import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

typealias BaseContinuation = Continuation<*>

fun Continuation<*>.context() = context

object RefUtils {
    @JvmStatic
    fun createRef(result: Any?): ObjectHolder {
        ResultUtils.throwOnFailure(result)
        return ObjectHolder()
    }
}

object CloseableUtils {
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
    }
}

object CancellationHelper {
    @JvmStatic
    fun throwCancellation(message: String): Nothing = throw CancellationException(message)
}

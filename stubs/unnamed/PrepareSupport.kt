// Stand-ins: kotlin.io's Closeable.use ending (closeFinally: close, a failure of the close added to the pending error)
// and kotlinx.coroutines' cancellation with a message, under the names ImageShareHelper's read uses.
package unnamed

import java.io.Closeable
import kotlinx.coroutines.CancellationException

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

// Stand-in: Guava's AsyncFunction as the copies name it (AsyncTransform, its future PendingResultFuture), CameraX's
// Futures.immediateFuture (FutureHelpers) and its FutureChain (the completer its future's resolver attaches), and the
// resolver itself (CompleterResolver: CallbackToFutureAdapter.Resolver, its attachCompleter named set). The completer is
// androidx.concurrent's own.
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

typealias Completer<T> = CallbackToFutureAdapter.Completer<T>

interface AsyncTransform {
    fun apply(input: Any?): PendingResultFuture
}

interface CompleterResolver {
    fun set(completer: Completer<Any?>): Any?
}

class FutureChain<V> {
    @JvmField var completer: Completer<V>? = null
}

object FutureHelpers {
    /** A future already done with [value]: its listeners run at once on their executor. */
    @JvmStatic
    fun immediateFuture(value: Any?): PendingResultFuture = object : PendingResultFuture {
        override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        override fun get(): Any? = value
        override fun get(timeout: Long, unit: TimeUnit): Any? = value
        override fun toString() = "ImmediateFuture[value=$value]"
    }
}

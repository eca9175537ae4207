// Stand-in: kotlinx-coroutines-guava's ToContinuation under the short name do0: run when a future completes, it resumes
// the waiting continuation with the future's value or failure, or cancels it when the future was cancelled.
package unnamed

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

class do0(private val future: Future<*>, private val continuation: vo0) : Runnable {
    override fun run() {
        if (future.isCancelled) {
            continuation.fail(null)
            return
        }
        try {
            continuation.f(g3.f(future))
        } catch (e: ExecutionException) {
            continuation.f(FailureResult(e.cause ?: e))
        }
    }
}

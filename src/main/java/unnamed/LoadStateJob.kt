/*
 * Loads using the current query text, then runs the callback. On a non-cancellation failure it
 * stores the given index in indexState, and the loading flag is cleared in every case.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class LoadStateJob(
    private val service: QueryLoader,
    private val request: LoadRequest,
    private val callback: Action,
    private val index: Int,
    private val queryState: ModifierHolder,
    private val indexState: ModifierHolder,
    private val loadingState: ModifierHolder,
) {
    suspend fun run() {
        try {
            // If queryState does not hold a String, the cast throws, and that is caught like any
            // other failure.
            var text = queryState.value as String
            service.load(request, text)
            callback.invoke()
        } catch (exception: Exception) {
            if (exception is CancellationException) {
                throw exception
            }
            indexState.value = index
        } finally {
            loadingState.value = false
        }
    }
}

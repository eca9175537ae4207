package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block ComposeUtils2.launchOnceAndMark launches once it has marked [isLoading]: the input's controller waits for
 * its recognition to settle and checks the reloaded session (CacheEntry.awaitIdle), then [resultState] is set; loading
 * ends either way, so another launch may follow. No file calls launchOnceAndMark yet, so the type and the router it
 * hands on are not read here.
 */
class CoroutineStateMachine(
    type: String?,
    private val input: OcrHandle?,
    router: Router?,
    private val resultState: ModifierHolder,
    private val isLoading: ModifierHolder,
    continuation: Continuation<*>?
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        this::restore.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun restore() {
        try {
            input?.session?.awaitIdle()
            resultState.value = true
        } finally {
            isLoading.value = false
        }
    }
}

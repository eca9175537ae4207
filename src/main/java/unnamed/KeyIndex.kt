package unnamed

import kotlin.coroutines.Continuation

/**
 * The keys an account's stored work goes under, as the legal analysis owner step (CoroutineTask 26) reads them:
 * in the compiled suspend form, the keys or COROUTINE_SUSPENDED with [continuation] resumed with them later.
 */
interface KeyIndex {
    fun keysFor(accountId: String?, continuation: Continuation<Any?>): Any?
}

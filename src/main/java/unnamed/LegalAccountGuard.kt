package unnamed

import kotlin.coroutines.Continuation

/**
 * The legal analysis actions' account guard (CoroutineTask 27 and 29): where the signed-in legal account comes from, a
 * request made for one account with its payload, and the action run once the account is seen unchanged.
 */
interface LegalAccountSource {
    fun currentAccount(): LegalTaskAccount?
}

class LegalRequest(@JvmField val account: LegalTaskAccount?, @JvmField val payload: Any?) {
    /** The notice stored with the request, shown when it is opened (MultiRoleHolder.openRequest). */
    @JvmField var notice: Any? = null
}

/** An action in the compiled suspend form: its result, or COROUTINE_SUSPENDED with [continuation] resumed later. */
interface SuspendAction {
    fun run(continuation: Continuation<*>): Any?
}

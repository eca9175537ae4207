// Stand-in helper: runs a suspend block in the compiled calling form (the result, or COROUTINE_SUSPENDED with the
// continuation resumed later), as kotlin's compiled suspend calls hand on to one another.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
internal fun callSuspend(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

// Stand-in for kotlinx.coroutines' Mutex under its renamed name: a real Mutex (c is lock, i unlock); px4 is the
// Mutex's interface under another short name (i unlock).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

interface px4 {
    fun i(owner: Any?)
}

open class rx4 : Mutex by Mutex(), px4 {
    @JvmName("lockSuspending")
    suspend fun c() = lock(null)

    /** lock, called with its continuation. */
    @Suppress("UNCHECKED_CAST")
    fun c(c: Continuation<*>): Any? = (suspend { lock(null) }).startCoroutineUninterceptedOrReturn(c as Continuation<Unit>)

    override fun i(owner: Any?) = unlock(owner)
}

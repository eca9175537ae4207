// Stand-in for kotlinx.coroutines' Mutex under its renamed name: a real Mutex (c is lock, i unlock); px4 is the
// Mutex's interface under another short name (i unlock). owner and RESULT are MutexImpl's owner field and its updater, which
// a cancelled lock's handler (LearningLambda kind 3) clears before it unlocks (complete).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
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

    @Volatile
    @JvmField
    var owner: Any? = null

    /** unlock, as the cancelled lock's handler calls it. */
    fun complete(owner: Any?) = unlock(owner)

    companion object {
        @JvmField
        val RESULT: AtomicReferenceFieldUpdater<rx4, Any?> = AtomicReferenceFieldUpdater.newUpdater(rx4::class.java, Any::class.java, "owner")
    }
}

// Stand-ins: kotlinx-coroutines' blocking send pieces under their short names, as ProfileHelpers.resolveValue
// (trySendBlocking) calls them: hm6 a send channel (b its trySend, giving Unit (am7) or a us0 failure; a its send with the continuation first), us0 a failed
// channel result, vs0 a channel result's box (a its value), q0 the blocking block that sends and boxes the outcome
// (the cause of a closed channel in a us0), hz1.X the empty coroutine context; td4.L hands on to kotlinx's runBlocking.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface hm6 {
    fun b(element: Any?): Any?

    suspend fun send(element: Any?)

    /** send, called with its continuation first. */
    fun a(c: kotlin.coroutines.Continuation<*>, element: Any?): Any? =
        @Suppress("UNCHECKED_CAST")
        (suspend { send(element) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(c as kotlin.coroutines.Continuation<Any?>)
}

class us0(@JvmField val cause: Throwable?)

class vs0(@JvmField val a: Any?)

class q0(private val channel: hm6, private val element: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") flags: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        vs0(runCatching { channel.send(element) }.fold({ am7.a }, { us0(it) }))
}

object hz1 {
    @JvmField val X: CoroutineContext = EmptyCoroutineContext
}

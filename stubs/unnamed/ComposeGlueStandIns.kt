// Stand-ins: Compose runtime and foundation internals under the short names that SuspendContinuation5's bodies use
// (the stand-in composer starts none of these bodies): bt5 and c83 interactions, na the cancellation that ends a
// flow early, ya a gesture's coroutine scope, ad4 a packed position, rd7 a state that a snapshot flow reads, ru5 a
// scope, sa the collectors of a snapshot flow (kind 0 runs the block for the newest value, cancelling the one before;
// kind 1 writes each value into a state), SnapshotValueFlow a snapshotFlow, xb7 a scrollable state, n60 its settle
// step, the bring-into-view node (fc0) with its responder, queue and requests (n61, BringIntoViewRequest), j46 a
// rectangle, p61 the check whether bounds are already in view, o0 the handler that drops a cancelled request, t the
// bounds provider, ls0 a channel flow, ts0 a closed channel result, gj1 a mutating owner (its lock c, scope b, state
// d), dh6 its block's scope, zx3 a mutate under the lock, and the snapshot apply channel (bd0, js0, wc0, tk2).
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Suppress("UNCHECKED_CAST")
private fun call(c: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(c as Continuation<Any?>)

/** Runs a suspend lambda compiled as Function2 (its argument, then its continuation). */
@Suppress("UNCHECKED_CAST")
private suspend fun runBlock(block: Any?, argument: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> (block as Function2<Any?, Any?, Any?>).invoke(argument, c) }

class bt5

class c83

class na : CancellationException("Flow was aborted, no more elements needed")

interface ya : d91

class ad4(@JvmField val packed: Long)

interface rd7 : aw6

interface ru5 : d91

/** snapshotFlow: the block's value, each time it changes (read every frame of the stand-in's 16 ms clock). */
class SnapshotValueFlow(private val block: Function0<Any?>) {
    private val values: Flow<Any?> = flow {
        while (true) {
            emit(block.invoke())
            kotlinx.coroutines.delay(16)
        }
    }.distinctUntilChanged()

    fun a(collector: Any?, c: Continuation<*>): Any? = call(c) {
        values.collect { (collector as FlowCollector<Any?>).emit(it) }
    }
}

class sa(private val first: Any?, private val second: Any?, private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val running = first as q46
            (running.X as Job?)?.cancel()
            val scope = second as d91
            running.X = CoroutineScope(scope.g()).launch { runBlock(target, value) }
        } else {
            (target as cx4).setValue(value)
        }
    }
}

interface xb7 {
    /** Whether the state has something to settle after a scroll. */
    fun b(): Boolean

    /** Runs a scroll with the given priority (c is its continuation). */
    fun c(priority: ix4, c: Continuation<*>): Any?
}

/** The settle step after a scroll: lets the state settle (kind 0). */
class n60(private val state: xb7, private val completion: Any?, private val kind: Int) : Function1<Continuation<*>, Any?> {
    override fun invoke(c: Continuation<*>): Any? = state.c(ix4.Default, c)
}

class j46(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    companion object {
        /** Rect.Zero. */
        @JvmField
        val e = j46(0f, 0f, 0f, 0f)
    }

    /** The intersection with another rectangle. */
    fun f(other: j46): j46 =
        j46(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))

    override fun equals(other: Any?): Boolean =
        other is j46 && left == other.left && top == other.top && right == other.right && bottom == other.bottom

    override fun hashCode(): Int = listOf(left, top, right, bottom).hashCode()
}

/** The bounds of what asks to be shown. */
fun interface t {
    fun a(): j46?
}

class BringIntoViewRequest(private val node: fc0, private val coordinates: q15, private val bounds: t) {
    fun a(): j46? = bounds.a()
}

class n61(@JvmField val a: BringIntoViewRequest, @JvmField val b: vo0)

/** A growable array of requests: X the elements, Z the count. */
class RequestVector {
    @JvmField
    var X: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var Z: Int = 0

    fun a(index: Int, element: Any?) {
        if (Z == X.size) X = X.copyOf(Z * 2)
        System.arraycopy(X, index, X, index + 1, Z - index)
        X[index] = element
        Z++
    }

    fun remove(element: Any?) {
        val index = X.indexOf(element)
        if (index in 0 until Z) {
            System.arraycopy(X, index + 1, X, index, Z - index - 1)
            X[--Z] = null
        }
    }
}

class BringIntoViewQueue {
    @JvmField
    val a = RequestVector()
}

/** The scrolling container that brings requests into view: w0 the queue, z0 whether a scroll runs. */
class BringIntoViewResponder {
    @JvmField
    val w0 = BringIntoViewQueue()

    @JvmField
    var z0: Boolean = false

    /** Starts the scroll that shows the queued requests; the stand-in has no scroll, so each is shown at once. */
    fun U0(delay: Long) {
        val requests = w0.a
        while (requests.Z > 0) {
            val request = requests.X[0] as n61
            requests.remove(request)
            request.b.f(kotlin.Unit)
        }
    }
}

class fc0 {
    @JvmField
    val r0 = BringIntoViewResponder()
}

object p61 {
    /** Whether the bounds are already in view: with no viewport in the stand-in, none is. */
    @JvmStatic
    fun T0(responder: BringIntoViewResponder, bounds: j46, offset: Long, size: Long, mask: Int): Boolean = false
}

class o0(private val kind: Int, private val first: Any?, private val second: Any?) : Function1<Throwable?, kotlin.Unit> {
    override fun invoke(cause: Throwable?) {
        (first as BringIntoViewQueue).a.remove(second)
    }
}

interface ls0 {
    /** The channel that this flow produces into, in the given scope. */
    fun h(scope: d91): Any?

    /** Sends an element (c is the continuation). */
    fun a(element: Any?, c: Continuation<*>): Any?
}

class ts0(@JvmField val cause: Throwable?)

interface dh6 : d91

class gj1(@JvmField val b: d91, @JvmField val c: Mutex, @JvmField val d: cx4)

/** A mutate: runs the block under the owner's lock, in a scope of the owner. */
class zx3(private val priority: ix4, private val mutex: Mutex, private val block: Any?, private val scope: d91, completion: Any?) {
    fun run(c: Continuation<*>): Any? = call(c) { mutex.withLock { runBlock(block, scope) } }
}

/** A channel: b its trySend (a us0 once closed), i its cancel, k its receive. */
open class js0 {
    @JvmField
    val channel = Channel<Any?>(Channel.CONFLATED)

    fun b(element: Any?): Any? = if (channel.trySend(element).isSuccess) kotlin.Unit else us0(null)

    fun i(cause: CancellationException?) = channel.cancel(cause)

    /** receive. */
    suspend fun k(): Any? = channel.receive()
}

class bd0 : js0() {
    companion object {
        /** receive, as a static (the wheel queue's wait for its next event). */
        @JvmStatic
        suspend fun K(channel: bd0): Any? = channel.k()
    }
}

/** The channel's iterator: b its hasNext (c the continuation), c its next. */
class wc0(channel: bd0) {
    private val iterator: ChannelIterator<Any?> = channel.channel.iterator()

    fun b(c: Continuation<*>): Any? = call(c) { iterator.hasNext() }

    fun c(): Any? = iterator.next()
}

object tk2 {
    /** Whether an apply notification is pending. */
    @JvmField
    val b = AtomicBoolean(false)
}

/** The global snapshot: h its set of modified states (null when none), whose h() tells whether it holds any. */
class GlobalSnapshot {
    @JvmField
    var h: ModifiedSet? = null
}

class ModifiedSet(@JvmField val states: MutableSet<Any?> = HashSet()) {
    fun h(): Boolean = states.isNotEmpty()
}

/** Pair's first and second under the names X and Y. */
val th5<*, *>.X: Any? get() = first
val th5<*, *>.Y: Any? get() = second

/** A step run under a player holder's lock. */
fun interface PlayerStep {
    fun e()
}

/** ScrollableState under its short name: g its scroll under a MutatePriority (no file implements it here). */
interface xh6 {
    suspend fun g(priority: ix4, block: Function2<Any?, Any?, Any?>): Any?
}

/** ScrollingLogic under its short name: b the scrollable state it drives. */
class ri4(@JvmField val b: Any?)

/**
 * Compose foundation's mouse wheel scrolling (SuspendLambdaTask's processQueuedEvents) under short names: fu4 the
 * logic (g its event channel, d the density, b the scrolling logic, h the job busy with the queue), bu4 one wheel
 * delta, E its dispatch; no wheel event is sent here, so the queue is never read past its first wait.
 */
class fu4(@JvmField val g: bd0, @JvmField val d: Any?, @JvmField val b: Any?) {
    @JvmField var h: Any? = null

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        suspend fun E(owner: fu4, logic: xh6, event: bu4, threshold: Float, speed: Float) {
        }
    }
}

class bu4(@JvmField val value: Long)

/** A Compose state under its short name tb6 whose q runs a block exclusively (va1, kind 1: the caller's function and the state). */
interface tb6 {
    suspend fun q(flag: Boolean, block: va1): Any?
}

class va1(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, @JvmField val block: Function1<Any?, Any?>, @JvmField val state: tb6)

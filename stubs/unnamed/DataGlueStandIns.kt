// Stand-ins: library internals under the short names that SuspendContinuation5's bodies use, beside the Compose and
// camera ones: a preferences store (f14) with its repository (th1: h runs an edit step under its lock; va reads a
// key's set, xa writes it back with the key added), a request processor (ll1: i submits a request s31 with its
// parameters, d updates a bi0 target with parameters; each gives a deferred completed with what it handled), a
// key-value store (g02: its store b_2 keeps values, a the value stored for an entry), and a resource pipeline (a
// source lo0 copied to a target xz2, a loader sz2 that fetches a c23 request as an xs5 response, b23 its mismatch).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Suppress("UNCHECKED_CAST")
private fun call(c: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(c as Continuation<Any?>)

class f14 {
    @JvmField
    val values: MutableMap<String, Any?> = HashMap()
}

/** An edit step of a preferences store: reads or writes it, giving its result. */
fun interface PreferenceStep {
    fun apply(preferences: f14): Any?
}

class th1 {
    private val lock = Mutex()

    /** Runs the step on the store under the repository's lock (c its continuation). */
    fun h(preferences: f14, step: PreferenceStep, c: Continuation<*>): Any? = call(c) {
        lock.withLock { step.apply(preferences) }
    }
}

/** Reads the set of values stored under the key (empty when none). */
class va(private val repository: th1, private val key: String, private val completion: Any?, private val kind: Int) : PreferenceStep {
    override fun apply(preferences: f14): Any? = preferences.values[key] as Set<*>? ?: emptySet<Any?>()
}

/** Writes the set back under the key, with the key itself added. */
class xa(private val repository: th1, private val key: String, private val keys: Set<*>, private val completion: Any?, private val kind: Int) :
    PreferenceStep {
    override fun apply(preferences: f14): Any? {
        preferences.values[key] = keys + key
        return kotlin.Unit
    }
}

class s31(@JvmField val name: String)

class bi0 {
    @JvmField
    val parameters: MutableMap<Any?, Any?> = HashMap()
}

class ll1 {
    /** Submits a request with its parameters: the deferred gives the request once handled. */
    fun i(parameters: Map<Any?, Any?>, request: s31): el1 = mz0().also { it.d0(request) }

    /** Sets the parameters on the target: the deferred gives the target once updated. */
    fun d(target: bi0, parameters: Map<Any?, Any?>): el1 = mz0().also {
        target.parameters.putAll(parameters)
        it.d0(target)
    }

    companion object {
        /** The processor of an owner: the owner itself processes its requests. */
        @JvmStatic
        fun k(owner: ll1): ll1 = owner
    }
}

class EntryStore {
    private val values = HashMap<String, Any?>()

    fun H(key: String, value: Any?, c: Continuation<*>): Any? {
        synchronized(values) { values[key] = value }
        return kotlin.Unit
    }

    fun get(key: String): Any? = synchronized(values) { values[key] }
}

class g02 {
    @JvmField
    val b_2 = EntryStore()

    companion object {
        /** The value stored for an entry: the entry's text, trimmed. */
        @JvmStatic
        fun a(owner: g02, value: String): Any? = value.trim()
    }
}

class lo0(@JvmField val bytes: ByteArray)

class xz2 {
    @JvmField
    var bytes: ByteArray? = null
}

class c23(@JvmField val b: String, @JvmField val e: Int)

/** A response: X the request's key it answers, i0 its version. */
class xs5(@JvmField val X: String, @JvmField val i0: Int, @JvmField val bytes: ByteArray) : java.io.Closeable {
    @JvmField
    var closed = false

    override fun close() {
        closed = true
    }
}

class b23 : IllegalStateException("Response does not match the request")

/** Loads a request: the response for its key and version (the callback, if any, is told once it is read). */
class sz2(private val source: (c23) -> ByteArray) {
    fun m(request: c23, callback: jh2?, c: Continuation<*>): Any? {
        val response = xs5(request.b, request.e, source(request))
        callback?.a()
        return response
    }
}

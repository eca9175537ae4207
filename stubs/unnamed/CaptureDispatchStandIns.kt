// Stand-in: CameraX's capture callbacks as DispatchingListener reads them: the callback (CameraCaptureCallback: each
// event does nothing unless overridden) and its no-op, a capture result (its key) and failure, a result tagged with its
// session's tag, the collector of results by key, and the group of sessions (each with its callbacks and tag) that a
// listener hands a result to.
package unnamed

abstract class RequestCallback {
    open fun onError(i: Int) {}
    open fun onEvent(i: Int, result: RequestResult) {}
    open fun onProgress(i: Int, i2: Int) {}
    open fun onStateChanged(i: Int) {}
    open fun onResult(i: Int, failure: RequestFailure) {}
}

class NoOpRequestCallback : RequestCallback()

interface RequestResult {
    fun getKey(): Any?
}

class RequestFailure(@JvmField val reason: Int)

/** A result as the collector keeps it. */
class ResultSnapshot(@JvmField val result: RequestResult)

/** A result handed on with its session's tag. */
class TaggedResult(@JvmField val result: RequestResult, @JvmField val tag: Any?, @JvmField val timestamp: Long) : RequestResult {
    override fun getKey(): Any? = result.getKey()
}

/** Results by key until closed; [onUpdate] runs after each one. */
class CaptureResultCollector(private val onUpdate: Runnable?) {
    @JvmField val lock = Any()
    @JvmField var closed = false
    @JvmField val results = LinkedHashMap<Any?, ResultSnapshot>()

    fun notifyUpdated() {
        onUpdate?.run()
    }
}

class GroupSessionConfig(@JvmField val callbacks: List<RequestCallback>, @JvmField val tag: Any?)

class GroupSession(@JvmField val config: GroupSessionConfig)

class SessionMember(@JvmField val session: GroupSession)

class SessionGroup {
    @JvmField val members = HashSet<SessionMember>()
}

/**
 * A progress re-posted (kind 4) to the wrapped callback of the listener that posted it (its `target`, read by name: the
 * listener's class stays out of stubs); the request id is not kept by the posting.
 */
class TaggedRunnable(private val value: Int, private val kind: Int, private val owner: Any) : Runnable {
    override fun run() {
        val callback = owner.javaClass.getField("target").get(owner) as RequestCallback
        callback.onProgress(0, value)
    }
}

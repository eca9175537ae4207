// Stand-in: CameraX's Observable (observers added with the executor they run on) and its Observer, the live value under
// it (LiveData's observeForever/removeObserver as ExecutorRegistry's register/unregister), Guava/CameraX's
// FutureCallback without its type argument, and Media3's TS SectionPayloadReader, as MultiRoleHolder implements them.
package unnamed

import java.util.concurrent.Executor

interface CameraObservable {
    fun addObserver(executor: Executor, observer: ValueObserver)

    fun removeObserver(observer: ValueObserver)
}

interface ValueObserver {
    fun onNewData(value: Any?)

    fun onError(error: Throwable)
}

interface ExecutorRegistry {
    fun register(listener: Any)

    fun unregister(listener: Any)
}

/** The live value's side that the observable registers its broadcaster with (no value is posted in the build). */
class LiveValue : ExecutorRegistry {
    private val listeners = LinkedHashSet<Any>()

    /** The last result held (a BroadcastEvent), which an observer added later is given. */
    @Volatile
    @JvmField
    var latest: Any? = null

    override fun register(listener: Any) {
        synchronized(listeners) { listeners.add(listener) }
    }

    override fun unregister(listener: Any) {
        synchronized(listeners) { listeners.remove(listener) }
    }
}

interface FutureResultCallback {
    fun onSuccess(result: Any?)

    fun onFailure(error: Throwable)
}

interface SectionReader {
    fun setUp(adjuster: wa7, output: SurfaceHost, idGenerator: TrackInfo)

    fun consume(data: ByteBufferReader)
}

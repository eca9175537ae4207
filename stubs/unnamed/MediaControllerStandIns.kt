// Stand-in: Media3 session internals as MediaResultCallback (a copy of its session-stub and controller lambdas, which no
// file calls) names them: a library result sent to a browser (BrowseResult with its ResultError, BrowserInfo,
// BrowserCallbackStub), a controller callback's item and event (ItemRequest, RemoteSessionCallback,
// SessionEventPayload), and the controller side (ServiceRemote: its custom layout and media button preferences, resolved
// as given, with no command filtering; ControllerHolder, ControllerImpl, the registry of connected controllers and the task that
// hands a result back). No session is served here.
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import com.google.common.util.concurrent.ListenableFuture

/** A task run on the controller side (MediaResultCallback's kinds 2 to 4). */
interface RemoteStateCallback {
    fun onStateChanged(serviceRemote: ServiceRemote)
}

/** A task run on one connected controller's callback (MediaResultCallback's kinds 0 and 1). */
interface SessionUpdateListener {
    fun onUpdate(entry: Any?)
}

class ResultError(@JvmField val message: String, @JvmField val code: Int, @JvmField val extras: Bundle)

/** A library result: its code, completion time, value, error, params and value type. */
class BrowseResult(
    @JvmField val code: Int,
    @JvmField val completionTime: Long,
    @JvmField val value: Any?,
    @JvmField val error: ResultError?,
    @JvmField val params: Any?,
    @JvmField val valueType: Int,
) {
    companion object {
        const val DEFAULT_MESSAGE = "no error message provided"
    }
}

interface BrowserCallbackStub {
    @Throws(RemoteException::class)
    fun sendResult(token: Int, result: BrowseResult)
}

/** A connected browser: the callback its results go to. */
class BrowserInfo(@JvmField val browser: BrowserCallbackStub)

class ItemRequest(@JvmField val mediaId: String)

/** A controller's event; as a payload it carries the status it was sent with. */
class SessionEventPayload {
    fun toPayload(status: Int, excludeTimeline: Boolean): Bundle = Bundle().apply { putInt("status", status) }
}

interface RemoteSessionCallback {
    fun onItem(mediaId: String, index: Int)

    fun onEvent(index: Int, event: SessionEventPayload)
}

class ControllerEntry {
    @JvmField var dismissed = false
}

/** The connected controllers, by their key. */
class SessionRegistry {
    @JvmField val entries = HashMap<Any?, ControllerEntry>()
}

/** A controller: the registry it is known in under its key, and the listeners told when its layout changes. */
class ControllerImpl(@JvmField val registry: SessionRegistry, @JvmField val key: BrowserKey?) {
    @JvmField val listeners = ArrayList<Runnable>()

    fun refresh() = listeners.forEach(Runnable::run)
}

class ControllerHolder(@JvmField val handler: Handler, @JvmField val controller: ControllerImpl)

/** The controller side of a session: its custom layout and button preferences, as given and resolved, and the results sent back. */
class ServiceRemote(@JvmField val holder: ControllerHolder) {
    @JvmField var attached = true
    @JvmField var connection = ConnectionInfo()
    @JvmField var itemList: MediaItemUtil = TrackSet.EMPTY
    @JvmField var playlistItems: MediaItemUtil = TrackSet.EMPTY
    @JvmField var trackSet: TrackSet = TrackSet.EMPTY
    @JvmField var trackGroupSet: TrackSet = TrackSet.EMPTY
    @JvmField var selectionRules: Any? = null
    @JvmField var overrideRules: Any? = null
    @JvmField var policy: Any? = null
    @JvmField var extras: Bundle = Bundle.EMPTY
    @JvmField val results = LinkedHashMap<Int, Any?>()

    fun isAttached(): Boolean = attached

    /** The session's status as a result code: success while attached, else disconnected (-100). */
    fun currentStatus(): Int = if (attached) 0 else -100

    fun snapshot(): Bundle = extras

    companion object {
        /** The button preferences in force: the preferences given, else the custom layout. */
        @JvmStatic
        fun computeTracks(layout: List<*>, preferences: List<*>, selection: Any?, overrides: Any?, policy: Any?): TrackSet =
            TrackSet((preferences.ifEmpty { layout }).toTypedArray())

        /** The custom layout shown: the resolved preferences. */
        @JvmStatic
        fun computeGroups(resolved: TrackSet, preferences: List<*>, policy: Any?, selection: Any?, overrides: Any?, extras: Bundle): TrackSet =
            resolved
    }
}

/** Hands a task's result back to the session under its sequence number once the future is done. */
class ResultRunnable(
    private val remote: ServiceRemote,
    private val future: ListenableFuture<*>,
    private val sequence: Int,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (remote.isAttached()) remote.results[sequence] = future.get()
    }
}

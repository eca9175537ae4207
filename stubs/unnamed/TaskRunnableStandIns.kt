// Stand-ins for the library pieces that only TaskRunnable's kinds name (no file builds a TaskRunnable), with the members
// they read: an extractor's seek map receiver (kind 0), a font's load callback (1), a result event (2), a listener set
// (3), a file-backed result (4, 5: the helper holds the file and the handler it completes), a surface provider's active
// request (6), an end action (8), a wake lock and its handles (9, 16, 17), a thread's in-action flag (11), a task's
// state (12), a player's lifecycle state, its notifier and event bus (13 to 15), and a request's settings (default).
// SharedHelper, SensorSettings, TaskState, Holder, PlayerState, EventTask and ProfileSettings, the first commit's names
// for some of these, are unlike things in the tree, so TaskRunnable names them as below.
package unnamed

import android.graphics.Typeface
import java.io.File

fun interface SeekMapReceiver {
    fun onSeekMap(seekMap: SeekTable)
}

fun interface TypefaceCallback {
    fun onTypefaceLoaded(typeface: Typeface)
}

/** A result handed to a consumer: its source. */
class ResultEvent(@JvmField val source: ResultSource)

class ListenerRegistry {
    @JvmField
    val listeners: MutableCollection<Listener> = java.util.concurrent.CopyOnWriteArraySet()
}

/** A request whose result comes through a file: its helper, while the request is open. */
class FileRequest(@JvmField var helper: FileResultHelper?)

/** The file the result is written to (delegate) and the handler that is completed with it (target, a DestroyHandler). */
class FileResultHelper(@JvmField val delegate: File, @JvmField val target: DestroyHandler)

/** Why a file-backed request failed. */
class FailureCause(message: String?) : Exception(message)

/** Reads the int a file holds, as text. */
class FileIntReader(private val file: File) {
    fun readInt(): Int = file.readText().trim().toInt()
}

/** A surface request that a provider serves. */
class SurfaceTicket

fun interface CallbackBinder {
    fun unbind()
}

/** A surface provider: the request it serves, its owner, and the binder of its callbacks. */
class TransformSurfaceProvider {
    @JvmField
    var activeRequest: SurfaceTicket? = null

    @JvmField
    var activeOwner: Any? = null

    @JvmField
    var binder: CallbackBinder? = null
}

fun interface EndAction {
    fun run()
}

class ListenerHandle

class HandleHolder(@JvmField val target: Any?)

class ManagerHolder(@JvmField val manager: Any?)

/** A wake lock (a PowerManager.WakeLock once acquired). */
class WakeLockHolder {
    @JvmField
    var wakeLock: Any? = null

    /** Lets go of the lock that a handle held (reason, the caller's code, is not kept). */
    @Synchronized
    fun releaseHandle(@Suppress("UNUSED_PARAMETER") handle: ListenerHandle, @Suppress("UNUSED_PARAMETER") reason: Int) {
        (wakeLock as? android.os.PowerManager.WakeLock)?.takeIf { it.isHeld }?.release()
    }
}

/** The settings whose actions mark the running thread while they run. */
class ActionFlagSettings {
    @JvmField
    val actionInProgress = ThreadLocal<Any?>()
}

/** A task and its state (a CancelledState once cancelled). */
class TaskBase(@JvmField var state: Any?)

/** What holds a player's lifecycle. */
class PlayerHolder(@JvmField val lifecycle: Any?)

class PlayerLifecycle(@JvmField val state: PlayerLifecycleState)

/** A player's state as its lifecycle drives it: where lifecycle events go, the update pending, its notifier and event bus. */
class PlayerLifecycleState(@JvmField val stateSink: StateSink, @JvmField val notifier: StateNotifier, @JvmField val eventBus: EventBus2) {
    @JvmField
    var pendingState: PlayerStateUpdate? = null

    /** The video output the player renders to now. */
    @JvmField
    var currentSession: Any? = null
}

fun interface StateSink {
    fun accept(event: Any?)
}

object StateDispatcher {
    @JvmStatic
    fun dispatch(sink: StateSink, event: Any?) = sink.accept(event)
}

class PlayerStateUpdate

class StateEvent(@JvmField val update: PlayerStateUpdate)

/** The first frame rendered to a video output, at this time (event 26). */
class FirstFrameEvent(@JvmField val token: EventToken, @JvmField val output: Any?, @JvmField val renderTimeMs: Long)

/** A listener method to call, by kind (22: the first frame was rendered). */
class ListenerCall(@JvmField val kind: Int)

fun interface StateNotifier {
    fun post(what: Int, event: Any?)
}

/** A lock that is waited for (acquired and released once) before the bus is told. */
class SyncLock

class EventKey

class EventToken(@JvmField val key: EventKey)

class EventBusConfig(@JvmField val defaultKey: EventKey)

/** An event bus: tokens for a key, and events sent under a token. */
abstract class EventBus2(@JvmField val config: EventBusConfig) {
    fun createToken(key: EventKey): EventToken = EventToken(key)

    /** A token for the bus's default key. */
    fun obtainToken(): EventToken = createToken(config.defaultKey)

    abstract fun send(token: EventToken, what: Int, event: Any?)
}

/** The event that a lock was released (kind 15). */
class SyncEvent(@JvmField val token: EventToken, @JvmField val lock: SyncLock)

/** A request and the settings applied to it, until it is done. */
class ProfileRequest {
    @JvmField
    var done = false

    @JvmField
    var settings: RequestSettings? = null
}

fun interface RequestSettings {
    fun apply(request: ProfileRequest)
}

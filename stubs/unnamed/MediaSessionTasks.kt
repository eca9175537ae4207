// Stand-in: Media3 session's player tasks (MediaSessionStub's tasks of a controller's command) as OperationEmitter
// implements them and DeferredActionRunnable queues them: the session stub (Operand), the controller (Context3), the
// session's player (SessionPlayer), the two task shapes (PlayerTask, Writer), the controllers' commands and queues
// (ControllerCommands), a request with its session (SessionRequest, RequestSession), its completion
// (SessionTaskCallback), a session result (ResultWrapper) and a task done at once (DoneTask). No session is served
// here; nothing builds a task.
package unnamed

/** The session stub: a controller's media item index, resolved against the player (the stand-in keeps it as given). */
open class Operand {
    @JvmField val store = ControllerCommands()

    fun resolve(controller: Context3, player: SessionPlayer, index: Int): Int = index

    companion object {
        /** A request answered with a result without running: the request keeps it. */
        @JvmStatic fun fail(request: SessionRequest, controller: Context3, code: Int, result: ResultWrapper) {
            request.result = result
        }
    }
}

/** The commands each controller may send (all but those refused), and each controller's queue of tasks, run in order. */
class ControllerCommands {
    @JvmField val refused = HashSet<Int>()
    @JvmField val queues = HashMap<Context3, ArrayDeque<Runnable>>()

    fun isCommandAvailable(controller: Context3, command: Int): Boolean = command !in refused

    fun enqueue(controller: Context3, command: Int, task: Runnable) {
        queues.getOrPut(controller) { ArrayDeque() }.addLast(task)
    }
}

/** A controller's request: its session, the controller it is attached to, the result it was answered with. */
class SessionRequest(@JvmField val session: RequestSession?) {
    @JvmField var controller: Context3? = null
    @JvmField var result: ResultWrapper? = null

    fun attach(controller: Context3) {
        this.controller = controller
    }
}

/** The session a request was made in. */
class RequestSession

/** What completes a request for its controller. */
fun interface SessionTaskCallback {
    fun complete(request: SessionRequest, controller: Context3, code: Int)
}

/** A session result: its code (-4 a command not allowed, -6 not supported). */
class ResultWrapper(@JvmField val code: Int)

/** A queued task with nothing left to do. */
class DoneTask : Runnable {
    override fun run() {}
}

/** A controller connected to the session. */
open class Context3

/** The session's player, as the tasks drive it (items added, replaced, removed; a seek to an item). */
interface SessionPlayer {
    fun visitOriginal(index: Int, items: List<*>)
    fun visitPair(index: Int, item: MediaEntry)
    fun visitExtra(fromIndex: Int, toIndex: Int, items: List<*>)
    fun visitValue(index: Int)
    fun visitTop(index: Int)
}

/** A task of a controller's command on the player. */
interface PlayerTask {
    fun emit(player: SessionPlayer, controller: Context3)
}

/** A task of a controller's command on the player with media items. */
interface Writer {
    fun emitWithArgs(player: SessionPlayer, controller: Context3, items: List<*>)
}

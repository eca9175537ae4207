// Stand-in: Media3 session's player tasks (MediaSessionStub's tasks of a controller's command) as OperationEmitter
// implements them: the session stub (Operand), the controller (Context3), the session's player (SessionPlayer) and the
// two task shapes (PlayerTask, Writer). No session is served here; nothing builds a task.
package unnamed

/** The session stub: a controller's media item index, resolved against the player (the stand-in keeps it as given). */
open class Operand {
    fun resolve(controller: Context3, player: SessionPlayer, index: Int): Int = index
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

package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The queue ActionDispatcher4 kind 24 hands a batch of events, in order: an added item (Entry1) is queued, an entry
 * with its own work (Entry2) has it run in the queue's scope (ItemQueueAction).
 */
class ItemQueue(@JvmField val scope: CoroutineScope) {
    val items = ArrayDeque<Any?>()

    fun enqueue(item: Any?) {
        items.addLast(item)
    }
}

sealed interface QueueEvent

class Entry1(@JvmField val item: Any?) : QueueEvent

class Entry2(@JvmField val work: suspend () -> Unit) : QueueEvent

/** The launched block of an Entry2: its work (kind 14 as the dispatcher names it). */
class ItemQueueAction(private val entry: Entry2, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        entry.work()
    }
}

/*
 * Runs one of two suspend jobs, chosen by the constructor used. The first writes changed items
 * back to the event store, refreshes the reference view model, then waits for a workbench state to
 * decide between the callback and an unsaved message. The second installs a new mutation on a
 * holder and runs the block under the holder's queue lock.
 */
package unnamed

import cn.brisarel.mobile.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ItemSyncCoroutine : suspend (CoroutineScope) -> Any? {
    /**
     * Set by the constructor: 0 for the sync fields, 1 for the mutation fields. The other group's
     * lateinit fields stay uninitialized, and reading them throws.
     */
    private val kind: Int
    private lateinit var items: List<SyncItem>
    private lateinit var links: List<Requirement>
    private lateinit var store: EventHolder
    private lateinit var keys: Set<NameKey>
    private lateinit var callback: () -> Unit
    private lateinit var source: ModifierHolder
    private lateinit var sink: ModifierHolder
    private lateinit var target: ModifierHolder
    private lateinit var priority: MutationPriority
    private lateinit var holder: MutationHolder
    private lateinit var block: MutationBlock
    private lateinit var receiver: MutationReceiver

    constructor(
        items: List<SyncItem>,
        links: List<Requirement>,
        store: EventHolder,
        keys: Set<NameKey>,
        callback: () -> Unit,
        source: ModifierHolder,
        sink: ModifierHolder,
        target: ModifierHolder
    ) {
        this.kind = 0
        this.items = items
        this.links = links
        this.store = store
        this.keys = keys
        this.callback = callback
        this.source = source
        this.sink = sink
        this.target = target
    }

    constructor(priority: MutationPriority, holder: MutationHolder, block: MutationBlock, receiver: MutationReceiver) {
        this.kind = 1
        this.priority = priority
        this.holder = holder
        this.block = block
        this.receiver = receiver
    }

    /**
     * Any kind other than 0 takes the mutation path.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> invokeSync()
            else -> invokeReplace(scope)
        }
    }

    private suspend fun invokeSync() {
        val viewModel: ReferenceViewModel = store.referenceViewModel
        try {
            for (item in items) {
                // Collects the names of the links whose itemId equals this item's id, so duplicate
                // names collapse into one key.
                val set: Set<NameKey> = links.filter { it.itemId == item.id }.map { NameKey(it.name) }.toSet()
                // Only items with at least one matching, not yet handled entry are written back
                if (item.entries.any { set.contains(NameKey(it.name)) && !it.isHandled }) {
                    store.eventDao.update(item, set)
                }
            }
            // Every item id is passed here, not just the ids of items written above.
            viewModel.updateItems(items.map { GroupKey(it.id) }.toSet(), links)
            // Suspends until a matching state arrives. A state that is not a LegalWorkbenchUiState
            // throws during the cast, and the generic catch below handles it.
            val v = ReviewHelper.firstMatching(viewModel.uiState, PredicateSuspendLambda(2, null, 3)) as LegalWorkbenchUiState
            if (v.errorMessage == null) {
                val s1 = v.selectedKeys
                // The callback needs no error, a non-empty selection, and every selected key
                // inside keys. For example, selected {a} with keys {a, b} runs it and returns, but
                // finally still runs.
                if (!s1.isEmpty() && keys.containsAll(s1)) {
                    callback()
                    return
                }
            }
            // Reached on an error or on a selection that does not qualify.
            source.value = R.string.privacy_setting_unsaved_message_2
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates instead of being reported as a failure.
            throw e
        } catch (e: Exception) {
            sink.value = true
            source.value = R.string.privacy_setting_unsaved_message_2
        } finally {
            // Runs on every exit, including the early return and cancellation.
            target.value = false
        }
    }

    private suspend fun invokeReplace(scope: CoroutineScope): Any? {
        // The scope must carry a Job, otherwise the non-null assertion throws.
        val job: Job = scope.coroutineContext[Job]!!
        val mutation = Mutation(priority, job)
        MutationHolder.replaceMutation(holder, mutation)
        val lock = holder.mutationQueue
        // The lock is taken after the replacement, so blocks run one at a time in lock order.
        lock.lock()
        try {
            try {
                return block.invoke(receiver)
            } finally {
                // Clears the current mutation only if no other mutation replaced it meanwhile
                holder.currentMutation.compareAndSet(mutation, null)
            }
        } finally {
            lock.unlock(null)
        }
    }
}

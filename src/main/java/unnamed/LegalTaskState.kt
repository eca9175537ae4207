package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The legal task the workbench follows, as EventDispatcher kind 6 applies it to the workbench's state: the task
 * ([item]: its request id and status), its result once delivered ([details]), and whether a task that is cleared is
 * not to be followed by a fetch of the stored draft ([skipFetch]).
 */
data class TaskState(
    @JvmField val item: TaskInfo? = null,
    @JvmField val details: TaskResult? = null,
    @JvmField val skipFetch: Boolean = false,
    /** A message of the task, as the review list shows it (DispatchFunction2 kind 11); nothing sets one yet. */
    @JvmField val message: TextValue2? = null,
    /** The task's requests not yet answered, as the task's action row reads it (LegalComposableLambda case 1); nothing counts one yet. */
    @JvmField val pendingCount: Long = 0L,
) {
    /** Whether the followed task is still under way: its phase has not ended, nor stopped on a failure. */
    @JvmField val running: Boolean = item != null && item.status.let {
        it == null || it == CatalogEntry.PREPARED || it == CatalogEntry.RESERVING || it == CatalogEntry.RUNNING || it == CatalogEntry.STATUS_UNKNOWN
    }

    /** The failure the followed task stopped on (its phase), or null (the workbench's freeze waits for none). */
    @JvmField val failure: CatalogEntry? = item?.status?.takeIf {
        it == CatalogEntry.AUTHENTICATION_REQUIRED || it == CatalogEntry.RECOVERABLE_FAILURE || it == CatalogEntry.TERMINAL_FAILURE
    }

    /** [running] under the name the task's action row reads (LegalComposableLambda case 1). */
    @JvmField val inProgress: Boolean = running

    // Under the names a reservation's list reads (ReservationEffects): the task, a task whose phase isn't known yet
    // (loading), whether it stopped on a failure, and its message as the list's notice.
    @JvmField val entry: TaskInfo? = item
    @JvmField val isLoading: Boolean = item != null && item.status == null
    @JvmField val hasFailed: Boolean = failure != null
    @JvmField val notice: TextValue2? = message
}

data class TaskInfo(@JvmField val id: String, @JvmField val status: CatalogEntry?)

/** The workbench's own copy of a task's result text, which its editor changes (modified once it has). */
data class LocalResult(@JvmField val id: String, @JvmField val text: String, @JvmField val modified: Boolean)

/** The stored draft of a document, read again (EventDispatcher kind 6). */
class DraftFetchBlock(private val repository: LegalDraftRepository, private val documentId: String, completion: Any?, label: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.loadDraft(documentId)
}

/** A block run where its caller switched to, handing on its result. */
class GuardedBlock(private val block: suspend (CoroutineScope) -> Any?, completion: Any?, label: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block(scope)
}

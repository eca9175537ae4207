package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A tracked server job as its page follows it (CoroutineTask 4, 5 and 25): the tracker polls the job's status every
 * 500 ms while it is the tracked one, applies each status, submits requests (stored locally whatever the server said)
 * and hands its events to the page. The calls are in the compiled suspend form.
 */
interface JobTracker {
    val api: TrackerApi
    val activeTrackerId: String?

    /** The page's state, a [TrackerUiState]. */
    val uiState: ReadableState
    val jobStore: JobStore

    fun applyStatus(trackerId: String?, status: TrackedJobStatus, continuation: Continuation<*>): Any?

    /** An event of the tracked job, shown on the page's host while [visible] is set. */
    fun onEvent(event: Any?, host: HostState?, visible: MutableValueState?)

    companion object {
        @JvmField
        val KNOWN_STATES: List<TrackedJobPhase> = TrackedJobPhase.entries
    }
}

interface TrackerApi {
    fun fetchStatus(trackerId: String?, jobId: String?, continuation: Continuation<*>): Any?

    fun submit(trackerId: String?, requestId: String?, continuation: Continuation<*>): Any?
}

/** Where a tracker keeps its requests: on its own dispatcher. */
interface JobStore {
    val dispatcher: CoroutineContext

    fun store(trackerId: String?, request: JobRequest?)
}

enum class TrackedJobPhase { PREPARED, ACTIVE, FINISHED }

/** A job's status: active while it runs; a PREPARED job is polled on though not active. */
class TrackedJobStatus(@JvmField val state: TrackedJobPhase) {
    fun isActive(): Boolean = state == TrackedJobPhase.ACTIVE
}

class TrackerUiState(@JvmField val jobId: String?)

class JobRequest(@JvmField val id: String?)

/** The page a tracker shows its events on. */
interface HostState

/** The local store of a submitted request, as the block withContext runs on the store's dispatcher. */
class JobStoreBlock(
    @JvmField val store: JobStore,
    @JvmField val trackerId: String?,
    @JvmField val request: JobRequest?,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<*>): Any? {
        store.store(trackerId, request)
        return Unit
    }
}

/** The collector of a tracker's events (kind 4): each goes to the tracker with the page's host and visibility. */
class TrackerCollector(
    @JvmField val tracker: JobTracker,
    @JvmField val host: HostState?,
    @JvmField val visible: MutableValueState?,
    @JvmField val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = tracker.onEvent(value, host, visible)
}

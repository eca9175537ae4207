/*
 * Packs several unrelated suspend bodies into one callable: a constructor stores its arguments in
 * the generic fields and fixes tag, and invoke dispatches on tag to one private body. Tag 0 waits
 * for signals and then unlocks 3A on a newly acquired session, tag 1 collects one source of an
 * array into a shared channel, and tag 2 runs a task under a shared mutex. Tag 3 refreshes a job
 * view model, tag 4 loads and merges a results page, and any other tag speaks text with a chosen
 * voice. Each body reads its arguments back with casts, so a field holding the wrong type fails
 * with ClassCastException only when invoked.
 */
package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import unnamed.Logger2 as CameraLog

// Several coroutine bodies share this class; [tag] selects which one runs.
class SuspendLambdaTask2 : suspend (CoroutineScope) -> Any? {
    /**
     * Values other than 0 to 4 fall through to speakWithSelectedVoice, which is what the first
     * constructor's 5 relies on.
     */
    val tag: Int
    var firstArg: Any? = null
    var secondArg: Any? = null
    var intArg: Int = 0
    var thirdArg: Any? = null

    constructor(controller: ChineseTtsController, settingsHolder: TtsSettingsHolder, voiceIndex: Int, item: TextItem) {
        this.tag = 5
        this.firstArg = controller
        this.secondArg = settingsHolder
        this.intArg = voiceIndex
        this.thirdArg = item
    }

    constructor(isCurrent: () -> Boolean, viewModel: ResultsViewModel, page: Int) {
        this.tag = 4
        this.secondArg = isCurrent
        this.thirdArg = viewModel
        this.intArg = page
    }

    /**
     * Only variant decides the body, so target must match that body's cast: a SuspendTask for 2, a
     * JobViewModel for 3.
     */
    constructor(target: Any, variant: Int) {
        this.tag = variant
        this.thirdArg = target
    }

    /**
     * unlockMode reaches unlock3A only as the flag intArg == 0, so 0 passes true and every other
     * value passes false.
     */
    constructor(signals: List<*>, controller: CaptureController, unlockMode: Int) {
        this.tag = 0
        this.firstArg = signals
        this.secondArg = controller
        this.intArg = unlockMode
    }

    /**
     * remaining counts the sibling tasks still running over the same sources array, and
     * collectSource closes channel when it reaches zero.
     */
    constructor(sources: Array<EmissionSource>, index: Int, remaining: AtomicInteger, channel: ResultChannel) {
        this.tag = 1
        this.firstArg = sources
        this.intArg = index
        this.secondArg = remaining
        this.thirdArg = channel
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (tag) {
            0 -> awaitPostCaptureAndUnlock()
            1 -> collectSource()
            2 -> runLocked()
            3 -> refreshJob()
            4 -> mergeLatestResults(scope)
            else -> speakWithSelectedVoice()
        }
    }

    private suspend fun awaitPostCaptureAndUnlock(): Any? {
        if (CameraLog.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal")
        }
        // The unlock below is never reached if this wait throws or is cancelled.
        awaitSignals(firstArg as List<*>)
        if (CameraLog.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done")
        }
        if (CameraLog.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Acquiring session for unlocking 3A")
        }
        val sessionFactory = (secondArg as CaptureController).sessionProvider.get()
        // use closes the session even when unlock3A throws, so the session is held only for the
        // unlock.
        sessionFactory.acquireSession().use { session ->
            if (CameraLog.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A")
            }
            session.unlock3A(intArg == 0)
            if (CameraLog.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A done")
            }
        }
        return Unit
    }

    private suspend fun collectSource(): Any? {
        val remaining = secondArg as AtomicInteger
        val channel = thirdArg as ResultChannel
        // The finally runs on completion, failure and cancellation, so each task decrements once;
        // with three sources the counter goes 3, 2, 1, 0 and only the task reaching 0 closes the
        // channel.
        try {
            val sources = firstArg as Array<EmissionSource>
            val index = intArg
            sources[index].collect(IndexedCollector(channel, index))
        } finally {
            // The last finished source closes the shared channel.
            if (remaining.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
        return Unit
    }

    private suspend fun runLocked(): Any? {
        try {
            val lock = TaskLocks.mutex
            val task = thirdArg as SuspendTask
            // The lock is taken outside the inner try, so unlock runs only after a successful
            // lock; cancellation while waiting propagates without unlocking.
            lock.lock()
            try {
                return task.run()
            } finally {
                lock.unlock(null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw OperationFailedException()
        }
    }

    private suspend fun refreshJob(): Any? {
        val viewModel = thirdArg as JobViewModel
        val state = viewModel.state
        try {
            val jobId = viewModel.jobIdProvider.currentJobId()
            if (jobId != null) {
                noteJobId(jobId)
                viewModel.activeJobId = jobId
                viewModel.loadJob(jobId)
                // check throws IllegalStateException if loading left no job, and the generic catch
                // below turns that into the error message.
                check(state.value.job != null)
                // The first restart happens only when resumeAuthenticated is set and the job
                // awaits authentication; restart must return the same id or check fails.
                if (viewModel.resumeAuthenticated) {
                    val job = state.value.job
                    if (job?.status == JobStatus.AUTHENTICATION_REQUIRED) {
                        val restarted = viewModel.jobRepository.restart(jobId, TriggerSource.MANUAL)
                        check(restarted.id == jobId)
                        viewModel.applyJob(restarted)
                    }
                }
                // Restart jobs that stopped in a state that another attempt can fix.
                val job = state.value.job
                // Both sets must match, and state is read again so a job from the first restart is
                // tested: RUNNING with snapshot_missing restarts, RUNNING with a null code does
                // not.
                if (job?.status in setOf(
                        JobStatus.RECOVERABLE_FAILURE,
                        JobStatus.STATUS_UNKNOWN,
                        JobStatus.RUNNING,
                        JobStatus.RESERVING
                    ) && job?.failureCode in setOf(
                        "contract_incompatible",
                        "result_unusable",
                        "background_attempts_exhausted",
                        "snapshot_missing",
                        "snapshot_corrupt"
                    )
                ) {
                    val restarted = viewModel.jobRepository.restart(jobId, TriggerSource.MANUAL)
                    check(restarted.id == jobId)
                    viewModel.applyJob(restarted)
                }
                val latest = state.value.job
                // A cached job has its stored entry removed after any restart and before
                // observation starts.
                if (latest != null && latest.isCached) {
                    removeJobEntry(viewModel.storage, jobId)
                }
                viewModel.observeJob(jobId)
            }
            // A cancellation noticed here skips clearing isRestarting, while the finally still
            // clears isRefreshing.
            coroutineContext.ensureActive()
            if (viewModel.showsProgress) {
                state.value = state.value.copy(isRestarting = false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Shown for any failure other than cancellation, including a failed check above.
            viewModel.showMessage(UiMessage(2131690595, arrayOf<Any>().toList()))
        } finally {
            if (viewModel.showsProgress) {
                state.value = state.value.copy(isRefreshing = false)
            }
        }
        return Unit
    }

    private suspend fun mergeLatestResults(scope: CoroutineScope): Any? {
        val page = this.intArg
        val viewModel = this.thirdArg as ResultsViewModel
        val uiState = viewModel.uiState
        @Suppress("UNCHECKED_CAST")
        val isCurrent = this.secondArg as () -> Boolean
        try {
            scope.ensureActive()
            // isCurrent is checked before and after the load, so a request that is no longer
            // current writes nothing to uiState.
            if (!isCurrent()) {
                return Unit
            }
            val result = viewModel.repository.loadPage(page, isCurrent)
            scope.ensureActive()
            if (!isCurrent()) {
                return Unit
            }
            // The merge and the copy below are based on this single snapshot of the state.
            val value = uiState.value
            // Newest known version of every item, by id.
            val latestById = (value.items + listOfNotNull(value.pendingItem))
                .groupBy { it.id }
                .mapValues { (_, group) -> group.maxBy { it.updatedAt } }
            // A response item is kept unless a known copy is newer: list id 7 at updatedAt 5 beats
            // response id 7 at 3; at equal times the response wins.
            var items = result.items.map { item ->
                val known = latestById[item.id]
                if (known != null && known.updatedAt > item.updatedAt) known else item
            }
            // Page 1 replaces the list; later pages are appended and deduplicated by id, keeping
            // the newest copy in first-seen order.
            if (page != 1) {
                items = (value.items + items)
                    .groupBy { it.id }
                    .map { (_, group) -> group.maxBy { it.updatedAt } }
            }
            // endReached comes only from an empty response page, not from totalCount.
            uiState.value = value.copy(
                items = items,
                totalCount = result.totalCount,
                page = this.intArg,
                endReached = result.items.isEmpty(),
                isLoading = false
            )
            return Unit
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // In the error path cancellation is checked first, and requests that are no longer
            // current leave uiState alone.
            scope.ensureActive()
            if (isCurrent()) {
                // A session-expired ApiException goes to the view model instead of becoming an
                // error; neither error path changes isLoading.
                if ((e as? ApiException)?.reason == SessionExpired) {
                    viewModel.onSessionExpired()
                    return Unit
                }
                uiState.value = uiState.value.copy(error = viewModel.errorFor(e))
            }
            return Unit
        }
    }

    private suspend fun speakWithSelectedVoice(): Any? {
        val controller = firstArg as ChineseTtsController
        val settings = (secondArg as TtsSettingsHolder).settings
        // Only the voice differs in this copy, and the holder itself is not written here.
        val updated = settings.copy(selectedVoice = intArg)
        controller.speak(updated, (thirdArg as TextItem).text)
        return Unit
    }
}

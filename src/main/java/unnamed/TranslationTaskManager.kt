/*
 * Drives one image's cloud translation task through session creation, frame upload, result polling
 * and clearing, and publishes progress as a UiState2 flow. Cancel, close and each enabled start
 * increment a run counter. Start cancels the previous run, and the new run waits for that run to
 * end before its phase body runs under a guard that holds only while its counter value is current
 * and the manager is enabled. Each step sets an attempt flag on the task and hands the task to the
 * store before the matching service call, then re-checks the guard, so a superseded run stops with
 * a CancellationException. Frame results are merged into the in-memory snapshot holder, which
 * feeds the rebuilt stored frame and the overall status; only terminal frames are kept on the
 * task.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.IOException as StorageException
import unnamed.FontFeatureBag as LocalStore
import unnamed.FrameSnapshot as StateHolder
import unnamed.SessionError as SessionError2

class TranslationTaskManager(
    private val imageId: String,
    private val scope: CoroutineScope,
    private val remoteApi: ImageTranslationTaskStore,
    private val localStore: LocalStore,
    private val consentProvider: () -> Boolean,
    private val featureFlag: () -> Boolean,
) {
    /**
     * Run counter. A run's guard compares against the value taken when the run started, so any
     * later start, cancel or close makes the older run's checkContext throw.
     */
    private var updateCount: Long = 0L
    /**
     * Holds the latest run's Deferred from start, or after close the Job that waits for the last
     * run to end.
     */
    private var job: Job? = null
    /**
     * Set only by close and never cleared here, so once closed, isEnabled stays false and start
     * returns null.
     */
    private var disabled: Boolean = false
    /**
     * Holds the merged frame (primary) and the per-block items (secondary) that updateState reads.
     * processResult and resetSnapshot swap in a new holder, while clearTask and close reset this
     * one in place.
     */
    private var snapshot: StateHolder = StateHolder()

    private val stateContext: Any = InstantNowSupplier.instance
    private val resultContext: Action = DefaultResultContext
    /** The new task's ids and its time (ActionDispatcher4's photo submit reads them). */
    @JvmField val idFactory: () -> java.util.UUID = { java.util.UUID.randomUUID() }
    @JvmField val clock: () -> java.time.Instant = { java.time.Instant.now() }

    internal val mutableState = MutableStateFlow(UiState2())
    val state = mutableState.asStateFlow()

    /**
     * Checks cancellation first, then the run guard. A false guard throws CancellationException,
     * which runPhase rethrows instead of reporting, so a superseded run ends without showing an
     * error.
     */
    private suspend fun checkContext(context: Action) {
        coroutineContext.ensureActive()
        if (context.get() as Boolean) return
        throw CancellationException("Image task context changed")
    }

    /**
     * Any exception or API error not listed here falls to Unavailable, as do server codes outside
     * the consent and quota sets.
     */
    private fun toErrorType(e: Exception): ErrorCategory = when (e) {
        is StorageException -> ErrorCategory.Storage
        is ParseException -> ErrorCategory.InvalidResponse
        is ApiException -> when (val info = e.error) {
            NetworkError, TimeoutError -> ErrorCategory.Network
            SessionError2 -> ErrorCategory.SessionExpired
            is ServerErrorCode -> when (info.code) {
                "cloud_processing_consent_required" -> ErrorCategory.ConsentRequired
                "consent_policy_outdated" -> ErrorCategory.ConsentRequired
                "paid_quota_unavailable", "trial_unavailable", "trials_paused" -> ErrorCategory.Quota
                else -> ErrorCategory.Unavailable
            }

            else -> ErrorCategory.Unavailable
        }

        else -> ErrorCategory.Unavailable
    }

    /**
     * Read on every call, so a change in consent or flag takes effect at the next start or guard
     * check.
     */
    fun isEnabled(): Boolean = !disabled && consentProvider() && featureFlag()

    /**
     * Keeps the current enabled flag and rebuilds items and overall status from the snapshot.
     * Callers pass only the task, status and error; any other UiState2 field takes its default.
     */
    private fun updateState(task: ImageTranslationTask?, status: ImageTaskStatus, error: ErrorCategory?) {
        val enabled = mutableState.value.enabled
        val holder = snapshot
        val items = holder.secondary as List<TranslationItem2>
        val frame = holder.primary as FrameResponse?
        mutableState.value = UiState2(
            loaded = true,
            enabled = enabled,
            task = task,
            taskStatus = status,
            error = error,
            items = items,
            overallStatus = overallStatus(frame, items),
        )
    }

    /**
     * A non-terminal frame maps by stage ordinal, and a terminal frame that is not Complete or
     * carries an error is Failed. Otherwise the Translate-decision items decide, and item failures
     * are checked before the provisional and review cases.
     */
    private fun overallStatus(frame: FrameResponse?, items: List<TranslationItem2>): OverallStatus {
        if (frame == null) return OverallStatus.Waiting
        if (frame.status == ProcessStage.Failed) return OverallStatus.Failed
        if (!frame.terminal) {
            return when (frame.status.ordinal) {
                1 -> OverallStatus.Recognizing
                2 -> OverallStatus.Recognizing
                3 -> OverallStatus.Optimizing
                4 -> OverallStatus.Optimizing
                5 -> OverallStatus.Optimizing
                6 -> OverallStatus.Translating
                7 -> OverallStatus.Translating
                8 -> OverallStatus.Translating
                9 -> OverallStatus.Translating
                else -> OverallStatus.Waiting
            }
        }

        if (frame.status != ProcessStage.Complete || frame.error != null) return OverallStatus.Failed

        // Only items whose block decision is Translate count here. With two such items, one Failed
        // and one Translated gives PartialFailure, while both Failed gives Failed. With none, no
        // Review block and a non-provisional frame, the result is NoTranslatableText.
        val translateItems = items.filter { it.block.decision == StageKind.Translate }
        return if (translateItems.isNotEmpty() && translateItems.any { it.state == TranslationState.Failed }) {
            if (translateItems.any { it.state == TranslationState.Translated }) OverallStatus.PartialFailure else OverallStatus.Failed
        } else if (frame.provisional) {
            OverallStatus.ReviewRequired
        } else if (items.any { it.block.decision == StageKind.Review }) {
            OverallStatus.ReviewRequired
        } else if (translateItems.isNotEmpty() && translateItems.any { it.state != TranslationState.Translated }) {
            OverallStatus.ReviewRequired
        } else if (translateItems.isEmpty()) {
            OverallStatus.NoTranslatableText
        } else {
            OverallStatus.Complete
        }
    }

    /**
     * Finishes the remote session if one exists or may exist. It then calls the store's
     * processImage for this image and clears the snapshot and the UI state.
     */
    suspend fun clearTask(
        service: ImageTranslationService,
        task: ImageTranslationTask,
        context: Action,
    ) {
        var current = task
        // Creation was attempted but no session was stored. A session is requested again with the
        // stored requestId so there is one to finish, and finishAttempted is stored first.
        if (task.createAttempted && task.session == null) {
            current = task.copy(finishAttempted = true)
            remoteApi.executeTask(imageId, current, context)
            checkContext(context)
            val asset = service.createSession(current.requestId)
            checkContext(context)
            current = current.copy(session = asset)
            remoteApi.executeTask(imageId, current, context)
            checkContext(context)
        }

        val session = current.session
        if (session != null) {
            // The flag is stored before finishSession, so the stored task records the attempt even
            // if the call fails or the run is cancelled partway.
            current = current.copy(finishAttempted = true)
            remoteApi.executeTask(imageId, current, context)
            checkContext(context)
            updateState(
                task = current,
                status = ImageTaskStatus.Clearing,
                error = null,
            )
            service.finishSession(session.sessionId, current.finishRequestId)
            checkContext(context)
        }

        remoteApi.processImage(imageId)
        checkContext(context)
        // Reached only after every remote step succeeds. A failure above leaves the snapshot as it
        // was.
        snapshot.reset()
        // loaded is true, but every other field, enabled included, takes its default.
        mutableState.value = UiState2(loaded = true)
    }

    /** SaveStateLambda's names: the task store, the key the task is kept under, the in-memory snapshot, and the steps below. */
    internal val taskRunner: ImageTranslationTaskStore get() = remoteApi
    internal val taskId: String get() = imageId
    internal val saveController: StateHolder get() = snapshot

    internal suspend fun awaitPending(context: Action) = checkContext(context)

    internal fun updateStatus(task: ImageTranslationTask?, status: ImageTaskStatus, error: ErrorCategory?) = updateState(task, status, error)

    internal suspend fun save(service: ImageTranslationService, task: ImageTranslationTask, context: Action) =
        uploadAndProcess(service, task, context)

    /** checkContext, clearTask, uploadAndProcess and pollUntilDone as RetryStateContinuation's frames call them, on their own continuation. */
    @Suppress("UNCHECKED_CAST")
    internal fun checkGuard(guard: Action?, c: Continuation<*>): Any? =
        suspend { checkContext(guard!!) }.startCoroutineUninterceptedOrReturn(c as Continuation<Unit>)

    /**
     * Each of these helpers starts the suspend call directly on the caller's continuation. It
     * returns the call's result if the call finishes without suspending; otherwise it returns the
     * coroutine-suspended marker and resumes c when the call ends.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun finishTask(service: ImageTranslationService?, task: ImageTranslationTask, guard: Action?, c: Continuation<*>): Any? =
        suspend { clearTask(service!!, task, guard!!) }.startCoroutineUninterceptedOrReturn(c as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    internal fun uploadTask(service: ImageTranslationService?, task: ImageTranslationTask, guard: Action?, c: Continuation<*>): Any? =
        suspend { uploadAndProcess(service!!, task, guard!!) }.startCoroutineUninterceptedOrReturn(c as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    internal fun pollResult(service: ImageTranslationService?, task: ImageTranslationTask, guard: Action?, immediate: Boolean, c: Continuation<*>): Any? =
        suspend { pollUntilDone(service!!, task, guard!!, immediate) }.startCoroutineUninterceptedOrReturn(c as Continuation<Unit>)

    /** A run's guard (RequestIdCallback): no later start, cancel or close came, and the manager is enabled. */
    internal fun isCurrentRun(run: Long): Boolean = updateCount == run && isEnabled()

    /**
     * A run's body (FeedbackCoroutine): once the cancelled previous run has ended, the phase runs with the session's
     * image translation calls under the run's guard; a failure other than cancellation shows its error on the task,
     * paused, while the run is still current.
     */
    internal suspend fun runPhase(previous: Job?, guard: Action, body: suspend (ImageTranslationService, Action) -> Unit) {
        // Joining first keeps two runs from writing the store or snapshot at once. The guard is
        // checked after the join because a start or cancel may have come while waiting.
        previous?.join()
        checkContext(guard)
        try {
            body(localStore.service(), guard)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A stale run's failure is dropped so it cannot overwrite the state of the run that
            // replaced it. The exception is not rethrown, so the Deferred from start completes
            // normally.
            if (guard.invoke() as Boolean) updateState(mutableState.value.task, ImageTaskStatus.Paused, toErrorType(e))
        }
    }

    fun resetSnapshot(
        task: ImageTranslationTask?
    ) {
        // A fresh holder is filled from the task's stored frame. check throws
        // IllegalStateException if that frame is not applied, and the old snapshot then stays in
        // place.
        val holder = StateHolder()
        if (task != null) {
            val current = task.snapshot
            if (current != null) {
                check(holder.applyUpdate(current) == ApplyResult.Applied)
            }
        }
        snapshot = holder
        // With no task the status is Idle; a restored task shows Paused with no error.
        updateState(task, if (task == null) ImageTaskStatus.Idle else ImageTaskStatus.Paused, null)
    }

    suspend fun processResult(
        task: ImageTranslationTask,
        result: FrameResult,
        context: Action,
    ): ImageTranslationTask {
        // A frame for another session or another frame sequence is rejected as ParseException,
        // which toErrorType reports as InvalidResponse.
        if (result is FrameResponse &&
            (result.sessionId != task.session?.sessionId || result.frameSequence != task.sequence)
        ) {
            throw ParseException()
        }

        val holder = StateHolder()
        // The stored snapshot (or, while the frame is not yet terminal, which a task can't store, the
        // in-memory one) is replayed into a fresh holder first, so the new result is applied on top of
        // it. The replay's own result is ignored.
        (task.snapshot ?: snapshot.primary)?.let(holder::applyUpdate)

        // Ordinal 0 rebuilds and stores the merged frame. Ordinals 1 and 2 return the task
        // unchanged, and 3 and 4 reject the result as ParseException.
        when (holder.applyUpdate(result).ordinal) {
            0 -> {
                val frame = holder.primary as FrameResponse?
                val rebuilt =
                    if (frame != null) {
                        val items = holder.secondary as List<TranslationItem2>
                        // blocks keeps every item's block, but translations gets entries only for
                        // state ordinals 1 to 3. For example, items with state ordinals 0, 2 and 3
                        // yield three blocks and two entries: one Succeeded with its text and one
                        // Failed with its errorMessage as errorCode.
                        val blocks = ArrayList<Block>(items.size)
                        for (item in items) blocks.add(item.block)
                        val entries = ArrayList<TaskEntry>()
                        for (item in items) {
                            val entry: TaskEntry? =
                                when (item.state.ordinal) {
                                    1 ->
                                        TaskEntry(
                                            blockId = item.block.blockId,
                                            status = EntryStatus.Pending,
                                            translatedText = null,
                                            errorCode = null,
                                        )

                                    2 ->
                                        TaskEntry(
                                            blockId = item.block.blockId,
                                            status = EntryStatus.Succeeded,
                                            translatedText = item.translatedText,
                                            errorCode = null,
                                        )

                                    3 ->
                                        TaskEntry(
                                            blockId = item.block.blockId,
                                            status = EntryStatus.Failed,
                                            translatedText = null,
                                            errorCode = item.errorMessage,
                                        )

                                    else -> null
                                }
                            if (entry != null) entries += entry
                        }
                        frame.copy(blocks = blocks, translations = entries)
                    } else {
                        null
                    }
                // A holder that applied the result but has no frame fails here with
                // IllegalArgumentException.
                val checkedFrame = requireNotNull(rebuilt)
                // A task stores only a terminal frame; an earlier one stays in the in-memory snapshot.
                val updated = if (checkedFrame.terminal) task.copy(snapshot = checkedFrame) else task
                // The task is stored and the guard checked before the snapshot is swapped, so a
                // run that becomes stale during the write leaves the in-memory snapshot untouched.
                remoteApi.executeTask(imageId, updated, context)
                checkContext(context)
                snapshot = holder
                updateState(
                    task = updated,
                    status = if (checkedFrame.terminal) {
                        ImageTaskStatus.Result
                    } else {
                        ImageTaskStatus.Polling
                    },
                    error = null,
                )
                return updated
            }

            1, 2 -> return task
            3, 4 -> throw ParseException()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Creates a session if the task has none, uploads the frame and merges the upload's result. It
     * then polls until the frame is terminal.
     */
    suspend fun uploadAndProcess(
        service: ImageTranslationService,
        task: ImageTranslationTask,
        context: Action,
    ) {
        var current = task
        if (task.session == null) {
            current = current.copy(createAttempted = true)
            remoteApi.executeTask(imageId, current, context)
            checkContext(context)
            updateState(
                task = current,
                status = ImageTaskStatus.Creating,
                error = null,
            )
            val asset = service.createSession(current.requestId)
            checkContext(context)
            current = current.copy(session = asset)
            remoteApi.executeTask(imageId, current, context)
            checkContext(context)
        }

        current = current.copy(uploadAttempted = true)
        remoteApi.executeTask(imageId, current, context)
        checkContext(context)
        updateState(
            task = current,
            status = ImageTaskStatus.Uploading,
            error = null,
        )
        // use closes the resource from storeTask when the block ends, including when the upload or
        // processResult throws. The block's result, the processed task, becomes current.
        current = remoteApi.storeTask(imageId, current, context).use { resource ->
            checkContext(context)
            val session = requireNotNull(current.session)
            // A null upload result fails with IllegalArgumentException, which runPhase reports as
            // Unavailable while the run is current.
            val result = requireNotNull(service.uploadFrame(session.sessionId, resource))
            checkContext(context)
            processResult(
                task = current,
                result = result,
                context = context,
            )
        }

        // The stored terminal frame, or else the in-memory one, decides whether polling is needed.
        val frame = current.snapshot ?: snapshot.primary
        if (frame == null || !frame.terminal) {
            pollUntilDone(
                service = service,
                task = current,
                context = context,
                immediate = false,
            )
        }
    }

    private suspend fun pollUntilDone(
        service: ImageTranslationService,
        task: ImageTranslationTask,
        context: Action,
        immediate: Boolean,
    ) {
        var current = task
        // immediate skips only the first wait. Every successful poll sets the wait back to 650 ms.
        var delayMillis = if (immediate) 0L else 650L

        while (true) {
            val frame = current.snapshot ?: snapshot.primary
            // The loop's only normal exit: there is no frame to poll, or the frame is terminal.
            if (frame == null || frame.terminal) return

            if (delayMillis > 0L) {
                delay(delayMillis)
            }
            checkContext(context)

            try {
                updateState(
                    task = current,
                    status = ImageTaskStatus.Polling,
                    error = null,
                )
                val latest = requireNotNull(current.snapshot ?: snapshot.primary)
                // Each poll sends the resultRevision of the latest frame, read fresh because the
                // previous processResult may have advanced it.
                val result = requireNotNull(service.getFrameResult(latest.sessionId, latest.frameId, latest.resultRevision))
                checkContext(context)
                current = processResult(
                    task = current,
                    result = result,
                    context = context,
                )
                delayMillis = 650L
            } catch (e: ApiException) {
                // The guard is checked first, so a stale run stops here instead of retrying or
                // reporting.
                checkContext(context)
                val info = e.error
                val body = e.body
                val retryable =
                    info == NetworkError ||
                        info == TimeoutError ||
                        info is ServerErrorCode && info.code in setOf(
                            "usage_unavailable",
                            "image_translation_unavailable",
                        ) ||
                        (
                            info == ServerError &&
                                e.info.statusCode in 500..599
                        )

                // Non-retryable API errors leave the loop and reach runPhase. Exceptions of other
                // types are not caught here.
                if (!retryable) throw e

                updateState(
                    task = current,
                    status = ImageTaskStatus.Polling,
                    error = toErrorType(e),
                )
                // The retry wait is at least 1.5 s: a retryAfter of 3 gives 3000 ms, while 1 or
                // none gives 1500 ms. The error stays shown during the wait and is cleared when
                // the next attempt starts.
                delayMillis = maxOf(1_500L, (body?.retryAfter ?: 0) * 1000L)
            }
        }
    }

    /**
     * Returns null when close, consent or the flag disables the manager. Otherwise it cancels the
     * current run and returns the new run's Deferred.
     */
    fun start(
        status: ImageTaskStatus,
        body: suspend (ImageTranslationService, Action) -> Unit,
    ): Deferred<*>? {
        if (!isEnabled()) {
            // After close, the cleared state is left as is. Otherwise a blocked state carrying
            // only an error replaces the whole state, including the task and items.
            if (!disabled) {
                val blocked = UiState2(
                    error = if (consentProvider()) {
                        ErrorCategory.ConsentRequired
                    } else {
                        ErrorCategory.SessionExpired
                    },
                )
                mutableState.value = blocked
            }
            return null
        }

        val previous = job
        // Cancels without waiting; the new run joins this job before its body runs.
        previous?.cancel(null)
        updateCount += 1L
        val next = updateCount
        // The guard captures the new counter value, so only this run's checks pass until the next
        // start, cancel or close.
        val requestIdCallback = RequestIdCallback(next, this, 1)
        // copy keeps the task and items visible while the new run starts; only enabled, status and
        // error change.
        mutableState.value =
            mutableState.value.copy(
                enabled = true,
                taskStatus = status,
                error = null,
            )
        val feedback = FeedbackCoroutine(previous, this, requestIdCallback, body, next)
        val started = scope.async(block = feedback)

        job = started
        return started
    }

    /**
     * Incrementing the counter first makes the running run's guard false even before cancellation
     * reaches it. Unlike close, this still lets start be called again afterwards.
     */
    fun cancel() {
        updateCount += 1L
        job?.cancel(null)

        val value = mutableState.value
        val task = mutableState.value.task
        val frame = task?.snapshot
        val status =
            if (task != null && frame != null && frame.terminal) {
                ImageTaskStatus.Result
            } else {
                ImageTaskStatus.Paused
            }
        mutableState.value = value.copy(enabled = false, taskStatus = status)
    }

    fun close(): Job {
        disabled = true
        updateCount += 1L
        val previous = job
        previous?.cancel(null)
        snapshot.reset()
        mutableState.value = UiState2()

        // The returned Job only waits for the cancelled run. It also becomes job, and because
        // disabled stays true, no later start replaces it.
        val clearing = scope.launch { previous?.join() }
        job = clearing
        return clearing
    }
}

package unnamed

import cn.brisarel.mobile.core.model.ModelTier

import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import cn.brisarel.mobile.feature.home.DashboardRepository
import cn.brisarel.mobile.feature.translation.TranslationApiClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.Any
import kotlin.Any as ChangeSet
import kotlinx.coroutines.CoroutineScope as ScopeSource
import kotlinx.coroutines.CoroutineScope as d91
import unnamed.CloudTaskState as TaskPhase
import unnamed.ComposeUtils3 as td4
import unnamed.LaunchedJob as fv6
import unnamed.MutableState2 as dw6
import unnamed.SessionError as SessionError2
import unnamed.StartJobTask
import unnamed.StartJobTask as CoroutineTask2
import unnamed.StateView as a36
import unnamed.TranslationDirection as SourcePick
import unnamed.TranslationLoader as SourceRepository
import unnamed.TranslationSubmitJob as HistorySyncJob
import unnamed.TranslationTask as TaskStatus
import unnamed.NetworkError as OfflineError
import unnamed.ServerErrorCode as ApiErrorCode

class TranslationController(
    val environment: CompositeHelper,
    scope: ScopeSource,
    val clock: ChangeSet,
    featureEnabled: FeatureFlag,
) {
    val scope: d91 = scope

    val featureEnabled: () -> Boolean = { featureEnabled() == true }

    val uuidGenerator: () -> UUID = { UUID.randomUUID() }

    var translationState: SourceState = SourceState()

    val stateFlow: dw6 = ew6.a(SourceIdle(translationState))
    val publicState: a36 = cy7.h(stateFlow)

    val progressFlow: dw6 = ew6.a(TimerState())
    val publicProgress: a36 = cy7.h(progressFlow)

    // Last chosen tier per source.
    val tierMap = LinkedHashMap<SourcePick, ModelTier>()

    // ── Job references ─────────────────────────────────────────────────────

    var translateJob: fv6? = null

    var sourceJob: fv6? = null

    var timerJob: fv6? = null

    // ── Generation tracking ────────────────────────────────────────────────

    var generation = 0L

    var isActive = false

    var retryScheduled = false

    var pendingRequest: TranslationRequest? = null

    var pendingToken: String? = null

    var requestCount = 0L

    var lastTask: TaskStatus? = null

    var timerTick = 0L

    var currentVersion = 0L

    var autoProcessingStarted = false

    var pendingTaskId: String? = null

    var hasEnded = false

    // ── The tier refresh before a submit (HistorySyncJob.runTierRefresh) ───

    /** The tiers last fetched for the submit (loaded, or unknown after a failed fetch). */
    val tierAvailabilityState = MutableStateFlow<TierAvailability?>(null)

    /** A refresh's prompt is the page's state: the failure shown with the tier's message. */
    val tierPromptState: dw6 get() = stateFlow
    val promptSource: SourceState get() = translationState
    val promptContext: TaskStatus? get() = lastTask

    var tierRefreshJob: Job? = null
    var tierRefreshCount = 0L

    /** Whether the running submit got past the tier check (its failures are then the submit's). */
    var tierApplied = false

    /**
     * Fetches the tier options (the page's open and the tier card's refresh, ComposeRenderLambda case 15): loading
     * meanwhile, unknown after a failure; a later refresh or submit's fetch (which cancels this one) supersedes it.
     */
    fun refreshTiers() {
        tierRefreshJob?.cancel(null)
        val count = ++tierRefreshCount
        val previous = tierAvailabilityState.value
        tierAvailabilityState.value = TierAvailability(previous?.kind ?: 3, previous?.tiers, true)
        tierRefreshJob = scope.launch {
            val fetched = try {
                TierAvailability(6, tierService.fetchTiers())
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                TierAvailability(3, null)
            }
            if (count == tierRefreshCount) tierAvailabilityState.value = fetched
        }
    }

    /** The tier card's pick (case 15's selectTier): the tier of the text and, for its direction, the last chosen. */
    fun selectTier(tier: ModelTier?) {
        if (isInFlight()) return
        translationState = translationState.copy(entryType = tier)
        translationState.app?.let { if (tier == null) tierMap.remove(it) else tierMap[it] = tier }
        stateFlow.m(null, SourceIdle(translationState))
    }

    /** The account's tier options (its bootstrap) and the task's submit, both over the translation client. */
    val tierService: DashboardRepository get() = DashboardRepository(environment.client.httpClient)
    val taskRepository: TranslationApiClient get() = environment.client

    /** The submit's version and generation, under the refresh's names. */
    val sessionId: Long get() = currentVersion
    val requestId: Long get() = generation

    /** The page's state, the task client, and the followed request read with its task, as CoroutineTask2's kind 14 names them. */
    val state: dw6 get() = stateFlow
    val repository: TranslationApiClient get() = taskRepository
    var summary: RecordSummary? = null
    var details: TaskStatus?
        get() = lastTask
        set(value) { lastTask = value }

    fun handleError(e: Throwable?, requestId: String?, z: Boolean) = mapErrorState(e, requestId, z)

    /** The error shown under the name CoroutineTask2's source load (its last kind) reports it by. */
    fun reportError(e: Throwable?, requestId: String?, z: Boolean) = handleError(e, requestId, z)

    /** Advances the generation and cancels the running translation job. */
    fun bumpGeneration(): Long {
        // Jobs started earlier hold the old value, so the generation checks treat them as stale.
        generation += 1L
        // A retry is only cleared when a job was marked active; isActive is reset either way.
        if (isActive) retryScheduled = false
        isActive = false
        translateJob?.i(null)
        translateJob = null
        return generation
    }

    /** The translation job stopped (SuspendTask kind 19, closing a revision): the generation's cancel. */
    fun cancelTranslation() {
        bumpGeneration()
    }

    /** A failed or stopped translation tried again (SuspendTask kind 21): the text is validated and sent again. */
    fun retry() = validateAndSubmit()

    /** The confirmed revision's text as typed (SuspendTask kind 18 sends it), and how the last one went. */
    @JvmField var revisionNote: String? = null
    val revisionStatus = MutableStateFlow<RevisionStatus?>(null)

    /**
     * Sends a confirmed revision of [result] (SuspendTask kind 18): shown as [submitting] while [block] sends it, as the
     * translation job (cancelTranslation stops it); once sent the revision closes, a failure is [failure].
     */
    fun launchRevision(result: TranslationResultState, failure: RevisionStatus, submitting: Boolean, block: suspend (Any?) -> Unit) {
        bumpGeneration()
        revisionStatus.value = null
        stateFlow.m(null, result.copy(submitting = submitting))
        val send: suspend d91.() -> Unit = {
            try {
                block(this)
                revisionNote = null
                revisionStatus.value = RevisionStatus.REVISION_SENT
                stateFlow.m(null, result.copy(submitting = false, revision = null))
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                revisionStatus.value = failure
                stateFlow.m(null, result.copy(submitting = false))
            }
        }
        translateJob = td4.z(scope, null, null, send, 3)
    }

    /** Cancels the source job and clears the pending token. */
    fun resetPending() {
        // Incremented on every reset, so a count captured by an earlier refresh no longer matches.
        requestCount += 1L
        sourceJob?.i(null)
        sourceJob = null
        pendingToken = null
    }

    fun isInFlight(): Boolean = stateFlow.value is ChangeSetState || stateFlow.value is TaskReadyState

    /**
     * Marks [ah] as loading and starts a job that refreshes it, unless one
     * is already loading or running.
     */
    fun refreshResult(
        ah: TaskRunningState,
        he: TranslationSettings,
        z: Boolean,
        zh: zh2,
    ) {
        if (!ah.isLoading) {
            val o = sourceJob
            if (o == null || !o.c()) {
                // Both values are captured at launch and handed to the callback with the state
                // being refreshed.
                val v = currentVersion
                val p = requestCount
                val ab = ResultUpdateCallback(this, v, p, ah, 1)
                val ah1 = ah.copy(isLoading = true)
                stateFlow.m(null, ah1)
                val gr = ResultRefreshJob(ab, zh, this, z, he, null)
                sourceJob = td4.z(scope, null, null, gr, 3)
            }
        }
    }

    /**
     * Collects the translation of [g0]; failures of the current generation
     * are mapped to an error state.
     */
    suspend fun runTranslation(
        g0: String,
        h0: Long,
    ) {
        try {
            // A stale generation does nothing, including calls that arrive after a newer job
            // started.
            if (h0 != generation) return
            oe6(0, TranslateSourceBlock(g0, environment, null)).a(TranslationCollector(h0, this))
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // translation error.
            if (e is CancellationException) throw e
            // Errors from a superseded generation are dropped so they cannot overwrite newer
            // state.
            if (h0 == generation) mapErrorState(e, g0, true)
        }
    }

    /**
     * Cancels the running job; a submission in progress falls back to
     * [SourceIdle] unless the session has ended.
     */
    fun reset() {
        bumpGeneration()
        // Only a submission still in progress falls back; other states are kept as they are.
        if (stateFlow.value is ChangeSetState && !hasEnded) {
            stateFlow.m(null, SourceIdle(translationState))
        }
    }

    /**
     * Update the selected source and mirror the transition to
     * [stateFlow], then restart the timer.
     */
    fun selectSource(pe: SourcePick) {
        // No source change while a submission or a pending task is shown.
        if (isInFlight()) return
        bumpGeneration()
        val f = translationState
        // The same source keeps its entry type; a different one takes its last chosen tier, or
        // null if none was stored.
        this.translationState =
            f.copy(
                app = pe,
                entryType = if (pe == f.app) f.entryType else tierMap[pe],
            )
        stateFlow.m(null, SourceIdle(translationState))
        restartTimer()
    }

    /**
     * Starts following the task [s]. Only canonical version 4 UUIDs are
     * accepted; a task that is already being followed is left alone.
     */
    fun submitTask(s: String) {
        val requestId = runCatching { UUID.fromString(s) }.getOrNull()
        // The round-trip check rejects forms UUID.fromString accepts but does not print back, such
        // as uppercase hex.
        if (requestId != null && requestId.version() == 4 && requestId.toString() == s) {
            val current = stateFlow.value as? TaskSubmittedState
            // Resubmitting the same unfinished task while its job is still running does nothing;
            // otherwise the task is followed again from scratch.
            if (current != null && current.requestId == s && current.completion == null) {
                val job = translateJob
                if (job != null && job.c()) return
            }
            // Pending source work is cancelled before the new generation is taken.
            resetPending()
            val c1 = bumpGeneration()
            val yg1 = TaskSubmittedState(translationState, s, null)
            stateFlow.m(null, yg1)
            this.translateJob = td4.z(scope, null, null, CoroutineTask2(this, s, c1, yg1, null, 14), 3)
        }
    }

    /** Opens the translation [s] (a played one, from its playback notice): followed as [submitTask] follows it. */
    fun openSegment(s: String) = submitTask(s)

    fun onSourceChanged(pe: SourcePick) {
        val value = stateFlow.value as TranslationUiState
        // Source changes are ignored during submission, while a task is pending, and once the
        // session has ended.
        if (isInFlight() || value is TaskEndedState) return

        val isTerminalError = value is TaskFailedState
        val isSessionEnded =
            isTerminalError &&
                (value as TaskFailedState).code in
                setOf("task_failed_refunded", "task_expired")
        val isBillFailure = isTerminalError && (value as TaskFailedState).billFailure
        // A billing failure keeps the current source unless the task was refunded or expired.
        if (isTerminalError && isBillFailure && !isSessionEnded) return

        // A completed task or ended session starts over from a fresh state holding only the new
        // source and its remembered tier.
        if (value is TaskRunningState || isSessionEnded) {
            reset()
            pendingToken = null
            lastTask = null
            this.translationState = SourceState(app = pe, entryType = tierMap[pe])
        }

        selectSource(pe)
    }

    // ── Timer management ───────────────────────────────────────────────────

    /** Cancels the previous timer job and starts a new one for the next tick. */
    fun restartTimer() {
        timerJob?.i(null)
        // The new job receives a fresh tick number, distinct from the cancelled one's.
        val l = ++timerTick
        val r = progressFlow
        r.m(null, (r.value as TimerState).copy())
        timerJob = td4.z(scope, null, null, TimerTickJob(this, l, null, 8), 3)
    }

    // ── Error handling ─────────────────────────────────────────────────────

    /**
     * Map an exception from the translation pipeline to the matching
     * failed or ended state.
     */
    fun mapErrorState(
        e: Throwable?,
        s: String?,
        z: Boolean,
    ) {
        val result: Any =
            when (e) {
                is ApiException ->
                    when (val kind = e.error) {
                        SessionError2 ->
                            TaskEndedState(
                                translationState,
                            )
                        OfflineError ->
                            TaskFailedState(translationState, "offline", z, s, lastTask)
                        // A TimeoutError is reported as rate limiting.
                        TimeoutError ->
                            TaskFailedState(translationState, "rate_limited", z, s, lastTask)
                        is ApiErrorCode ->
                            TaskFailedState(translationState, kind.code, z, s, lastTask)
                        ServerError ->
                            TaskFailedState(
                                translationState,
                                "translation_unavailable",
                                z,
                                s,
                                lastTask,
                            )
                    }
                else ->
                    if (e is TimeoutException) {
                        // Status timeouts always carry true here instead of z.
                        TaskFailedState(
                            translationState,
                            "task_status_timeout",
                            true,
                            s,
                            lastTask,
                        )
                    } else {
                        TaskFailedState(
                            translationState,
                            "translation_unavailable",
                            z,
                            s,
                            lastTask,
                        )
                    }
            }
        stateFlow.m(null, result)
    }

    /** Starts the translation job for [s] in a new generation. */
    fun startJob(s: String) {
        var c1 = bumpGeneration()
        this.translateJob = td4.z(scope, null, null, StartJobTask(this, s, c1, null), 3)
    }

    /** Submit the translation request with current source selection. */
    fun validateAndSubmit() {
        if (!featureEnabled()) return
        if (stateFlow.value is TaskSubmittedState) return
        if (isInFlight()) return

        val me =
            runCatching {
                ValidatedSource(translationState.content, translationState.app, translationState.entryType)
            }
        // If building ValidatedSource throws, no job is cancelled and a validation_error state is
        // shown.
        if (me.exceptionOrNull() == null) {
            val validatedEntry = me.getOrNull() as ValidatedSource
            resetPending()
            val requestId = uuidGenerator()
            val v = currentVersion
            // Cleared before ChangeSetState is published, so a later reset() can return to
            // SourceIdle.
            this.hasEnded = false
            stateFlow.m(null, ChangeSetState(translationState, requestId.toString()))
            val c = bumpGeneration()
            val rr =
                HistorySyncJob(
                    this,
                    v,
                    c,
                    validatedEntry,
                    requestId,
                    null,
                )
            this.translateJob = td4.z(scope, null, null, rr, 3)
        } else {
            stateFlow.m(
                null,
                TaskFailedState(
                    translationState,
                    "validation_error",
                    lastTask,
                ),
            )
        }
    }

    companion object {
        /** [loadSource] under the name CoroutineTask2's last kind (a pending request resumed) calls it by. */
        @JvmStatic
        suspend fun performAction(kh: TranslationController, l: TranslationRequest, h0: Long) = loadSource(kh, l, h0)

        /** The submitted task shown; one still queued or running is followed until it ends. */
        suspend fun applyResult(kh: TranslationController, q: TaskStatus?) {
            if (q == null) return
            emitTaskState(kh, q)
            if (q.status == TaskPhase.QUEUED || q.status == TaskPhase.RUNNING) kh.runTranslation(q.requestId, kh.generation)
        }

        @JvmStatic
        fun emitTaskState(
            kh: TranslationController,
            q: TaskStatus,
        ) {
            val g = kh.stateFlow
            val o: Any =
                when (q.status) {
                    TaskPhase.QUEUED, TaskPhase.RUNNING ->
                        TaskReadyState(kh.translationState, q)
                    TaskPhase.COMPLETED -> {
                        // A completed task must carry a result; otherwise this throws
                        // IllegalStateException.
                        checkNotNull(q.result)
                        // Only completed tasks update lastTask, so failed states carry the last
                        // completed one.
                        kh.lastTask = q
                        TaskRunningState(kh.translationState, q)
                    }
                    TaskPhase.FAILED ->
                        TaskFailedState(
                            kh.translationState,
                            "task_failed_refunded",
                            true,
                            q.requestId,
                            kh.lastTask,
                        )
                    TaskPhase.EXPIRED ->
                        TaskFailedState(
                            kh.translationState,
                            "task_expired",
                            true,
                            q.requestId,
                            kh.lastTask,
                        )
                }
            g.m(null, o)
        }

        /**
         * Loads the source text for [l] and then translates it, as long as
         * [h0] is still the current generation.
         */
        @JvmStatic
        suspend fun loadSource(
            kh: TranslationController,
            l: TranslationRequest,
            h0: Long,
        ) {
            if (h0 != kh.generation) return
            // Stays set until the source has loaded.
            kh.pendingRequest = l
            val s = (kh.environment.sourceRepository as SourceRepository).loadTranslation(l.sourceId) as String?
            if (h0 != kh.generation) return
            // A missing or blank source throws before pendingRequest is cleared.
            if (s.isNullOrBlank()) error("Translation source is unavailable")
            kh.translationState = SourceState(s, l.source, l.tier)
            kh.pendingRequest = null
            kh.runTranslation(l.sourceId, h0)
        }
    }
}

/*
 * Holds the UI state of one legal draft in a single MutableStateFlow and changes it in response to
 * edits, candidate and local references, searches, refreshes and solves. Edits go through
 * applyTransform, which normalizes the draft, raises its revision by one and passes it to
 * replaceSnapshot. replaceSnapshot resets in-flight work (cancels the search, raises
 * requestGeneration, clears currentTask and pendingAction) and relaunches the update block.
 * Background work is launched into a supervised child scope, and each launch gets a counter or
 * generation value taken at launch time. Most entry points return early while getSnapshot is null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Parameters without val (environment, scopeSource, taskDispatcher) are read only during
 * construction; taskDispatcher is also kept as the Callback field of the same name.
 */
class ReferenceViewModel(
    val documentId: String,
    val repository: LegalDraftRepository,
    val dataSource: EntryFunction,
    val settings: ReferenceSettings,
    val stateMapper: ReferenceValidator,
    val entryNameMapper: Dispatcher,
    val tempCodeStorage: LegalDraftRepository,
    val copyTextFunction: Dispatcher,
    environment: ProfileController,
    val onLoadComplete: Dispatcher,
    scopeSource: ScopeSource,
    val environmentHolder: SessionSyncController,
    taskDispatcher: ProfileProvider,
) {
    /**
     * Required by canSubmit and by refresh to relaunch a solve; replaceSnapshot and the direct
     * path of clearPending set it to null.
     */
    var currentTask: CloudConsent? = null
    /**
     * While non-null, clearPending raises the revision through replaceSnapshot instead of
     * resetting the fields itself.
     */
    var pendingAction: WordHandle? = null
    /**
     * Holds the ReferenceBlock launched by replaceSnapshot or resubscribe; each of them cancels
     * the previous one before launching.
     */
    var updateJob: DeferredJob? = null
    /**
     * Set by updateQuery; replaceSnapshot and clearPending cancel it.
     */
    var searchJob: DeferredJob? = null

    /**
     * Each of these three counters is raised just before a launch, and the new value goes to the
     * launched block, so a later launch always carries a larger id.
     */
    var refreshCounter = 0L
    var queryCounter = 0L
    var syncCounter = 0L

    /** The consent acceptances' counter (TaskDispatcher kind 9): only the latest acceptance is applied. */
    @JvmField
    var requestSeq = 0L

    /** The draft's submit under way (TaskDispatcher kind 11). */
    @JvmField
    var submitJob: DeferredJob? = null

    /** Whether the draft may be submitted (TaskDispatcher kind 11): the cloud consent accepted, the draft valid, nothing running. */
    @JvmField
    val canSubmit: jh2 = object : jh2 {
        // Evaluated on every call, so it reads the live task and flow value rather than values
        // captured at construction.
        override fun a(): Any = initialized && currentTask != null && state.value.status == null && !state.value.busy
    }

    /**
     * Raised by replaceSnapshot and clearPending; refresh passes the current value to SolveBlock,
     * and isCurrentRequest compares against it.
     */
    var requestGeneration = 0L

    /** Where its drafts are read, as EventDispatcher kind 6 fetches one again. */
    val draftSource: LegalDraftRepository get() = repository

    /**
     * The last query and scope accepted by updateQuery, used to tell whether a new call continues
     * the same search.
     */
    var currentQuery: String? = null
    var currentScope: String? = null

    @JvmField
    val inputChannel: Callback = DefaultCallback(15)
    @JvmField
    val outputChannel: DefaultCallback = DefaultCallback(16)
    @JvmField
    val taskDispatcher: Callback = taskDispatcher

    @JvmField
    val scope: ScopeSource
    /**
     * The single source of truth; every change is made with updateState on a copy of the current
     * value.
     */
    @JvmField
    val state: MutableStateFlow<DisplayState>
    @JvmField
    val uiState: StateView
    val textProcessor: ReferenceService
    /**
     * False only until init reaches the assignment; getSnapshot, isCurrent, scheduleSync,
     * resubscribe, dismiss and canSubmit return early or report false while it is false.
     */
    @JvmField
    var initialized: Boolean

    init {
        // Child scope whose job is supervised by the job of the given context
        val context = scopeSource.context
        val parentJob = context.get(ContextKeys.JOB) as Job?
        scope = ScopeSource(context.plus(SupervisorJob(parentJob)))
        state = MutableStateFlow(DisplayState())
        uiState = ReviewHelper.readOnly(state)
        textProcessor = ReferenceService(
            documentId,
            dataSource,
            settings,
            onLoadComplete,
            copyTextFunction,
            environment,
            stateMapper,
        )
        initialized = true

        val repositoryDefaults = LegalDraftRepository.defaults
        DocumentIds.validate(documentId)

        // Neither initial launch is stored in updateJob, so replaceSnapshot and resubscribe do not
        // cancel the ReferenceBlock started here.
        ComposeUtils3.launch(scope, null, null, LaunchedBlock(environmentHolder, this, null, 20), 3)
        ComposeUtils3.launch(scope, null, null, ReferenceBlock(this, null, 0), 3)
    }

    /**
     * A result applies only if the state still holds an equal snapshot and nothing has raised the
     * generation since launch; for example, a result launched at generation 4 is refused once
     * clearPending makes it 5.
     */
    fun isCurrentRequest(snapshot: LegalDraft, generation: Long): Boolean {
        return isCurrent(snapshot) && generation == requestGeneration
    }

    fun handleFailure(e: Exception, snapshot: LegalDraft) {
        val revision = snapshot.revision
        val state = this.state
        // applyTransform may raise the revision; setStatus then also clears busy.
        if (e is ConflictException) {
            applyTransform(ConflictTransform(19, e))
            state.updateState(null, state.value.copy(conflicts = e.conflicts))
            setStatus(ConflictStatus, null)
            return
        }
        if (e is MissingReferencesException) {
            // The MAX_VALUE check keeps revision + 1 from overflowing; with unchanged ids or no
            // room, pending work is cleared instead.
            if (revision < Long.MAX_VALUE && e.referenceIds != state.value.referenceIds) {
                replaceSnapshot(snapshot.copy(revision = revision + 1L))
            } else {
                clearPending()
            }
            // This replaces the union that replaceSnapshot just stored with exactly the ids the
            // failure reports.
            state.updateState(null, state.value.copy(referenceIds = e.referenceIds))
            // First reference of the snapshot that the failure reports as missing
            val missing = snapshot.references.firstOrNull { e.referenceIds.contains(it.id) }
            setStatus(MissingReferenceStatus, missing?.name)
            return
        }
        if (e is StatusException) {
            clearPending()
            val status = e.status
            setStatus(status, null)
            // Only StaleStatus and ConflictStatus go on to schedule a sync; other statuses stop
            // here.
            if (status != StaleStatus && status != ConflictStatus) {
                return
            }
            scheduleSync()
            return
        }
        // Any other exception leaves the status as it is and only shows a generic message.
        state.updateState(
            null,
            state.value.copy(
                message = ComposeResource(2131690318, ArrayHelpers.toList(arrayOf<Any>())),
                busy = false,
            ),
        )
    }

    /**
     * Without a snapshot, or while a local add is in progress, nothing changes; otherwise
     * pendingSources is cleared even if the add is then skipped because of a busy state or an
     * active solve.
     */
    fun addLocalReferences(localReferences: Set<LocalSource>, references: List<Requirement>) {
        val sources = localReferences.toSet()
        val requirementNames = references.map { SourceName(it.name) }.toSet()
        val requirementList = references.toList()
        val snapshot = getSnapshot()
        if (snapshot != null) {
            val state = this.state
            if (!state.value.addingLocalReferences) {
                state.updateState(null, state.value.copy(pendingSources = NoPendingSources))
                if (!state.value.busy && state.value.activeSolve == null) {
                    val names = requirementNames.toSet()
                    // Groups of the snapshot that any of the local sources matches
                    val matchedGroups = snapshot.groups.filter { group ->
                        sources.any { source -> !DraftQueries.matching(group, source.key).isEmpty() }
                    }
                    val matchedIds = matchedGroups.map { it.id }.toSet()
                    val unmatchedReferences = snapshot.references.filter { !matchedIds.contains(it.id) }
                    // Numbers 1..10 not yet taken by a local reference name
                    val freeNumbers = (1..10).filter { number ->
                        unmatchedReferences.none { it.name == "本地参考 $number" }
                    }
                    // If all ten numbers are taken, 10 is used.
                    val firstFree = freeNumbers.firstOrNull()
                    val localReferenceName = CodeHelpers.numbered(firstFree ?: 10, "本地参考 ")
                    // For example, 2 attachments, 3 unmatched references and 1 candidate leave a
                    // capacity of 4; at 0 or below, the limit status carries the proposed name and
                    // no block is launched.
                    val capacity = 10 - snapshot.attachments.size - unmatchedReferences.size - snapshot.candidates.size
                    if (capacity <= 0) {
                        setStatus(ReferenceLimitStatus, localReferenceName)
                        state.updateState(
                            null,
                            state.value.copy(
                                message = ComposeResource(2131690298, ArrayHelpers.toList(arrayOf<Any>())),
                            ),
                        )
                        return
                    }
                    // Setting the flag before the launch makes further calls return at the
                    // addingLocalReferences check while it stays true.
                    state.updateState(null, state.value.copy(addingLocalReferences = true))
                    val block = LocalReferenceBlock(
                        sources,
                        matchedGroups,
                        requirementList,
                        this,
                        names,
                        unmatchedReferences,
                        snapshot,
                        capacity,
                        localReferenceName,
                        matchedIds,
                        freeNumbers,
                        null,
                    )
                    ComposeUtils3.launch(scope, null, null, block, 3)
                }
            }
        }
    }

    /**
     * Returns true only when the caller's id and revision still match the snapshot and the
     * candidates were actually applied; an empty list is refused.
     */
    fun applyCandidates(refId: String, expectedStateId: Long, candidates: List<EventPayload>): Boolean {
        val st = getSnapshot()
        if (st != null) {
            val refs = st.candidates
            if (st.id?.toString() == refId && st.revision == expectedStateId && !candidates.isEmpty()) {
                val state = this.state
                if (!state.value.addingLocalReferences && !state.value.busy && state.value.activeSolve == null) {
                    val count = DraftQueries.totalCount(st)
                    // For example, 8 counted by totalCount plus 3 new candidates gives 11, which
                    // is refused.
                    if (candidates.size + count > 10) {
                        setStatus(ReferenceLimitStatus, null)
                        return false
                    }
                    val trimmed = refs + candidates
                    // Ids are lowercased, so two ids that differ only in case count as duplicates.
                    val localCandidate = trimmed.map { it.id.lowercase() }
                    val localExisting = st.references.map { it.id.lowercase() }
                    val allIds = localCandidate + localExisting
                    if (candidates.any { !it.isValid() }) {
                        setStatus(InvalidCandidateStatus, null)
                        return false
                    }
                    // The list is accepted only when distinctCount of the lowercased ids equals
                    // their number, across existing candidates, new candidates and references.
                    if (CollectionMath.distinctCount(allIds) == allIds.size) {
                        val updated = refs + candidates
                        applyTransform(CandidateTransform(2, updated))
                        // applyTransform can silently do nothing, so reading the candidates back
                        // reports whether the change landed.
                        return getSnapshot()?.candidates == updated
                    }
                    setStatus(InvalidCandidateStatus, null)
                    return false
                }
            }
        }
        return false
    }

    fun getSnapshot(): LegalDraft? = if (initialized) state.value.snapshot else null

    /**
     * Does nothing during an active solve, while the session has an error, is syncing or is not
     * ready, or when there is no snapshot.
     */
    fun applyTransform(transform: (LegalDraft) -> LegalDraft) {
        val state = this.state
        if (state.value.activeSolve == null) {
            val session = environmentHolder.sync.state.value
            if (session.error == null && !session.syncing && session.ready) {
                val snapshot = getSnapshot()
                if (snapshot != null) {
                    // The transform receives the normalized snapshot; its id and revision are
                    // restored before normalizing again, so a transform cannot change either.
                    val transformed = DraftNormalizer.normalize(
                        transform.invoke(DraftNormalizer.normalize(snapshot))
                            .copy(id = snapshot.id, revision = snapshot.revision),
                    )
                    val solved = if (transformed.mode == LegalMode.STANDARD) transformed.copy(solution = null) else transformed
                    // The source is compared by identity, so even an equal but new source instance
                    // clears sourceAnalysis and conflicts and starts a refresh.
                    val sourceChanged = solved.source !== snapshot.source
                    val updated = if (sourceChanged) solved.copy(sourceAnalysis = null) else solved
                    if (updated != snapshot) {
                        val revision = snapshot.revision
                        // An unchanged draft leaves the revision as it is; a change from revision
                        // 7 stores revision 8, and at MAX_VALUE the change is refused.
                        if (revision == Long.MAX_VALUE) {
                            setStatus(RevisionLimitStatus, null)
                            return
                        }
                        replaceSnapshot(updated.copy(revision = 1L + revision))
                        if (sourceChanged) {
                            state.updateState(null, state.value.copy(conflicts = NoConflicts))
                            refreshItems()
                        }
                    }
                }
            }
        }
    }

    suspend fun save() {
        // Without a snapshot, nothing is saved and no error is raised.
        val snapshot = getSnapshot() ?: return
        val normalized = DraftNormalizer.normalize(snapshot)
        val state = this.state
        try {
            repository.save(documentId, normalized)
            // State is touched only if it still holds an equal snapshot, so a save that finishes
            // after a later edit does not mark that edit as saved.
            if (isCurrent(normalized)) {
                val value = state.value
                val revision = normalized.revision
                val message = state.value.message
                state.updateState(
                    null,
                    value.copy(
                        message = if (message != ComposeResource(2131690320, ArrayHelpers.toList(arrayOf<Any>()))) message else null,
                        savedRevision = revision,
                    ),
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown as it is so it is not reported as a failed save.
            throw e
        } catch (e: Exception) {
            if (isCurrent(normalized)) {
                state.updateState(
                    null,
                    state.value.copy(
                        message = ComposeResource(2131690320, ArrayHelpers.toList(arrayOf<Any>())),
                    ),
                )
            }
            // The caller gets SaveFailedException whether or not the state was still current.
            throw SaveFailedException()
        }
    }

    fun clearPending() {
        val snapshot = getSnapshot()
        val state = this.state
        if (snapshot != null) {
            val revision = snapshot.revision
            // With pending work and room to raise the revision, replaceSnapshot does the same
            // reset and also re-evaluates the status and relaunches the update block.
            if (revision < Long.MAX_VALUE && (pendingAction != null || state.value.activeSolve != null)) {
                replaceSnapshot(snapshot.copy(revision = revision + 1L))
                return
            }
        }
        searchJob?.cancel(null)
        requestGeneration += 1L
        currentTask = null
        pendingAction = null
        state.updateState(
            null,
            state.value.copy(
                solveConfig = null,
                solving = false,
                activeSolve = null,
                busy = false,
            ),
        )
    }

    fun isCurrent(snapshot: LegalDraft): Boolean {
        // Structural equality: a different instance with equal content counts as current.
        return initialized && state.value.snapshot == snapshot
    }

    fun updateQuery(query: String?, scope: String?, resultType: String?) {
        if (getSnapshot() != null) {
            // A blank or whitespace-only query becomes null, so "  " and null are the same search.
            val normalizedQuery = query?.trim()?.takeIf { it.length > 0 }
            val state = this.state
            // A non-null resultType continues an existing search and is ignored unless the query
            // and scope are unchanged, the type equals the current result's token and no search is
            // running.
            if (resultType != null) {
                if (normalizedQuery != currentQuery || scope != currentScope) return
                val currentResult = state.value.searchResult
                if (resultType != currentResult?.token || state.value.searching) return
            }

            val result = state.value.searchResult
            // The shown result is kept only for the same query and scope; a new search clears it.
            val aiResult = if (normalizedQuery != currentQuery || scope != currentScope) null else result

            currentQuery = normalizedQuery
            currentScope = scope
            queryCounter += 1L
            val currentQueryId = queryCounter

            val resultToRetain = if (resultType == null) null else state.value.searchResult
            state.updateState(
                null,
                state.value.copy(
                    searchResult = aiResult,
                    query = normalizedQuery,
                    queryScope = scope,
                    searchItems = null,
                    searchFailure = null,
                    searching = true,
                ),
            )
            val block = SearchBlock(this, normalizedQuery, scope, resultType, currentQueryId, resultToRetain, null)
            // The previous searchJob is replaced here without being cancelled.
            searchJob = ComposeUtils3.launch(this.scope, null, null, block, 3)
        }
    }

    fun refresh() {
        val state = this.state
        // Nothing happens during an active solve or while sync reports an error.
        if (state.value.activeSolve == null && environmentHolder.sync.state.value.error == null) {
            refreshItems()
            scheduleSync()
            prefetch()

            val st = getSnapshot()
            if (st != null) {
                val p = state.value.solveConfig
                if (p != null) {
                    val token = currentTask
                    // A solve is relaunched only with a solve config, a current task and a state
                    // that is not busy, tagged with the current generation.
                    if (token != null && !state.value.busy) {
                        val generation = requestGeneration
                        ComposeUtils3.launch(scope, null, null, SolveBlock(this, st, generation, p, token, null, 6), 3)
                    }
                }
            }
        }
    }

    fun scheduleSync() {
        if (!initialized) return
        syncCounter += 1L
        val syncId = syncCounter
        ComposeUtils3.launch(scope, null, null, SyncBlock(this, syncId, null, 4), 3)
    }

    fun prefetch() {
        val st = getSnapshot()
        // Skipped when the draft has no references.
        if (st == null || st.references.isEmpty()) return

        ComposeUtils3.launch(scope, null, null, LaunchedBlock(this, st, null, 21), 3)
    }

    fun refreshItems() {
        val st = getSnapshot()
        if (st != null) {
            val source = st.source
            if (source != null) {
                refreshCounter += 1L
                val refreshId = refreshCounter
                // refreshingSource is set before the launch; the id lets a newer refresh be told
                // apart from an older one.
                state.updateState(null, state.value.copy(refreshingSource = true))
                ComposeUtils3.launch(scope, null, null, SourceBlock(this, source, refreshId, null, 6), 3)
            }
        }
    }

    fun replaceSnapshot(snapshot: LegalDraft) {
        searchJob?.cancel(null)
        requestGeneration += 1L
        currentTask = null
        pendingAction = null
        val evaluation = ReferenceValidator.evaluate(snapshot)
        // Only a BlockedEvaluation gives a status; any other evaluation clears it.
        val blocked = evaluation as? BlockedEvaluation
        val status = blocked?.status
        val state = this.state
        val value = state.value
        // Keep the known reference ids and add those of the new snapshot
        val referenceIds = state.value.referenceIds union snapshot.references.map { it.id }.toSet()
        state.updateState(
            null,
            value.copy(
                snapshot = snapshot,
                status = status,
                solveConfig = null,
                solving = false,
                activeSolve = null,
                message = null,
                busy = false,
                pendingSources = NoPendingSources,
                referenceIds = referenceIds,
                statusDetail = null,
            ),
        )
        // replaceSnapshot does not check the revision itself; its callers guard against MAX_VALUE.
        updateJob?.cancel(null)
        updateJob = ComposeUtils3.launch(scope, null, null, ReferenceBlock(this, null, 2), 3)
    }

    fun resubscribe() {
        if (!initialized) return
        updateJob?.cancel(null)
        updateJob = ComposeUtils3.launch(scope, null, null, ReferenceBlock(this, null, 1), 3)
    }

    /** A new question (TaskDispatcher kind 12): the answer shown, the task it came from and its panel are dropped. */
    fun dismiss() {
        if (!initialized) return
        state.updateState(null, state.value.copy(localResult = null, check = TaskState(), panel = null))
    }

    fun setStatus(status: ValidationError?, detail: String?) {
        // IdleStatus is stored as null, so idle and no status look the same; busy is cleared and
        // the detail is replaced on every call.
        state.updateState(
            null,
            state.value.copy(
                status = status.takeUnless { it === IdleStatus },
                busy = false,
                statusDetail = detail,
            ),
        )
    }
}

package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// The parts ReferenceViewModel (the legal workbench's first-commit view model, its draft and references side) names
// and no other file holds: its state, statuses, failures, the draft's edits it applies, the collaborators it is handed
// and the work it launches. Its snapshot is the LegalDraft: the question text is its source, its sections its groups,
// its materials its attachments, the answer copy its solution (cleared in the standard mode, ReferenceViewModel's
// WordMode.SOLVE), an official reference's id and title the reference's id and name.

/** The workbench's state: LegalWorkbenchUiState, as the legal page reads it, under the names ReferenceViewModel gives it. */
typealias DisplayState = LegalWorkbenchUiState

val LegalWorkbenchUiState.snapshot: LegalDraft? get() = draft
val LegalWorkbenchUiState.status: ValidationError? get() = validationError
val LegalWorkbenchUiState.statusDetail: String? get() = offendingReferenceLabel
val LegalWorkbenchUiState.message: TextValue2? get() = notice
val LegalWorkbenchUiState.referenceIds: Set<*> get() = localReferenceIds
val LegalWorkbenchUiState.addingLocalReferences: Boolean get() = localReferenceBusy
val LegalWorkbenchUiState.refreshingSource: Boolean get() = referenceLoading
val LegalWorkbenchUiState.localResult: LocalResult? get() = resultLocal

/** A copy with the named fields changed, under ReferenceViewModel's names. */
fun LegalWorkbenchUiState.copy(
    snapshot: LegalDraft? = draft,
    status: ValidationError? = validationError,
    statusDetail: String? = offendingReferenceLabel,
    cloudConsent: CloudConsent? = this.cloudConsent,
    solveConfig: Any? = this.solveConfig,
    solving: Boolean = this.solving,
    activeSolve: Any? = this.activeSolve,
    message: TextValue2? = notice,
    busy: Boolean = this.busy,
    pendingSources: Set<*> = this.pendingSources,
    referenceIds: Set<*> = localReferenceIds,
    conflicts: List<*> = this.conflicts,
    addingLocalReferences: Boolean = localReferenceBusy,
    searchResult: ReferenceSearchResult? = this.searchResult,
    query: String? = this.query,
    queryScope: String? = this.queryScope,
    searchItems: List<*>? = this.searchItems,
    searchFailure: Throwable? = this.searchFailure,
    searching: Boolean = this.searching,
    refreshingSource: Boolean = referenceLoading,
    savedRevision: Long? = this.savedRevision,
    errorMessage: TextValue2? = message,
    check: TaskState = taskState,
    localResult: LocalResult? = resultLocal,
    panel: PanelState? = this.panel,
): LegalWorkbenchUiState = LegalWorkbenchUiState(snapshot, loading, busy, locked, cloudConsent, cloudTasksEnabled, reviewAcknowledged,
    reviewBusy, frozenRequestId, savedRevision, status, statusDetail, referenceIds, invalidLocalReferenceIds, addingLocalReferences,
    refreshingSource, tiersLoading, errorMessage, solveConfig, solving, activeSolve, pendingSources, conflicts, searchResult, query, queryScope,
    searchItems, searchFailure, searching, check, localResult, panel)

val NoPendingSources: Set<LocalSource> = emptySet()
val NoConflicts: List<String> = emptyList()

/**
 * A submit's outbound snapshot as stored (DraftSnapshotCoroutine reads one back): the request id, its idempotency key,
 * the normalized draft, the history preference, the consent's policy version and the canonical bytes.
 */
class WordHandle(
    val requestId: String,
    val idempotencyKey: String,
    val draft: LegalDraft,
    val saveHistory: Boolean,
    val policyVersion: String,
    val canonical: ByteArray,
)

/** A page of the references' search: its references and the token that continues it (null on the last page). */
data class ReferenceSearchResult(val items: List<LegalOfficialReference>, val token: String?)

/** A local file offered as a reference: its key (a name that a section's items may carry) and its text. */
data class LocalSource(val key: String, val text: String)

/**
 * A reference a local add asks for: its name, the section item it belongs to, its place and mode; as a key requirement
 * (WindowUtils.resolveRequirements, RecoveryContentLambda) its index (1 to 200), flags and mode (its group), its name
 * also its key.
 */
data class Requirement(val name: String, val itemId: String?, val index: Int, val mode: String, val flags: Int = 0) {
    constructor(index: Int, flags: Int, mode: String, name: String) : this(name, null, index, mode, flags)

    @JvmField
    val key: String = name
}

/** A name as a key (the materials', sections' and references' names compared as one). */
data class NameKey(val name: String)
typealias SourceName = NameKey

/** A section of the draft: its id, title and the names of its items. */
data class DraftSection(@JvmField val id: String, val title: String, val names: List<NameKey>) {
    /** The form DispatchFunction2 kind 12 builds it by (Kotlin's defaults form; none is defaulted). */
    @Suppress("UNCHECKED_CAST")
    constructor(id: String, title: String, names: List<*>, marker: Any?, mask: Int) : this(id, title, names as List<NameKey>)

    /** Its names as a set, as a local reference's replace compares them (SwitchLambda2 kind 28). */
    @JvmField
    val keys: Set<NameKey> = names.toSet()

    /**
     * Whether a replace may take it (SwitchLambda2 kind 28): every section is one the workbench filed itself after its
     * reference passed the checks (DispatchFunction2 kind 12); no file builds an unverified one.
     */
    @JvmField
    val verified: Boolean = true
}

/** The draft's fields under the names ReferenceViewModel reads. */
val LegalDraft.source: String? get() = text
val LegalDraft.groups: List<DraftSection> @Suppress("UNCHECKED_CAST") get() = sections as List<DraftSection>
val LegalDraft.attachments: List<*> get() = materials
val LegalOfficialReference.id: String get() = referenceId
val LegalOfficialReference.name: String get() = title

/** A copy with the named fields changed (LegalDraft.copy's masked form for Kotlin callers). */
fun LegalDraft.copy(
    id: Long? = this.id,
    revision: Long = this.revision,
    solution: String? = currentAnswerText,
    references: List<LegalOfficialReference> = this.references,
    candidates: List<EventPayload> = this.candidates,
    sourceAnalysis: Any? = this.sourceAnalysis,
): LegalDraft = LegalDraft(id, revision, mode, text, questionType, language, score, answerLength, solution, jurisdiction, tier,
    references, sections, materials, candidates, sourceAnalysis)

/** The draft's helpers: a section's items that carry a name, and the references, materials and candidates it holds. */
object DraftQueries {
    @JvmStatic
    fun matching(section: DraftSection, key: String): List<NameKey> = section.names.filter { it.name == key }

    @JvmStatic
    fun totalCount(draft: LegalDraft): Int = draft.materials.size + draft.references.size + draft.candidates.size
}

/** The draft as the workbench keeps it: each reference once, by its id (the first kept), as applyCandidates requires. */
object DraftNormalizer {
    @JvmStatic
    fun normalize(draft: LegalDraft): LegalDraft {
        val references = draft.references.distinctBy { it.id }
        return if (references.size == draft.references.size) draft else draft.copy(references = references)
    }
}

object DocumentIds {
    /** A workbench edits one stored document, named by a non-blank id. */
    @JvmStatic
    fun validate(documentId: String) = require(documentId.isNotBlank()) { "documentId is blank" }
}

/** The workbench's statuses (ValidationError: why it refuses the draft or a reference as it stands). */
object ConflictStatus : ValidationError
object MissingReferenceStatus : ValidationError
object StaleStatus : ValidationError
object ReferenceLimitStatus : ValidationError
object InvalidCandidateStatus : ValidationError
object RevisionLimitStatus : ValidationError
/** A local reference for a field without a name, and references past the workbench's total size (SwitchLambda2 kind 28). */
object BlankNameError : ValidationError
object TooLargeError : ValidationError

/** No status (StateActionHandler kind 6 resets to it): setStatus stores it as none. */
object IdleStatus : ValidationError

/** A status's text, as the workbench's subtitle shows it beside the reference it concerns (ComposeScreenBlock kind 26). */
object ValidationTexts {
    @JvmStatic
    fun errorText(error: ValidationError?, composer: Composer): String = when (error) {
        ConflictStatus -> CursorColumns.stringResource(cn.brisarel.mobile.R.string.legal_status_conflict, composer)
        MissingReferenceStatus -> CursorColumns.stringResource(cn.brisarel.mobile.R.string.legal_status_missing_reference, composer)
        StaleStatus -> CursorColumns.stringResource(cn.brisarel.mobile.R.string.legal_status_stale, composer)
        ReferenceLimitStatus -> CursorColumns.stringResource(cn.brisarel.mobile.R.string.legal_reference_limit, composer)
        InvalidCandidateStatus -> CursorColumns.stringResource(cn.brisarel.mobile.R.string.legal_status_invalid_candidate, composer)
        RevisionLimitStatus -> CursorColumns.stringResource(cn.brisarel.mobile.R.string.legal_status_revision_limit, composer)
        else -> ""
    }
}

/** A draft the rules refuse: the status it shows. */
data class BlockedEvaluation(val status: ValidationError) : ValidationState

/** The server's refusals as the workbench reads them. */
class MissingReferencesException(val referenceIds: Set<String>) : IllegalStateException("Missing references")
class StatusException(val status: ValidationError) : IllegalStateException("Refused")
class SaveFailedException : IllegalStateException("The draft could not be saved")

/** The draft's edit of a conflict (kind 19: the references the server reports as conflicting leave it). */
class ConflictTransform(val kind: Int, val failure: ConflictException) : (LegalDraft) -> LegalDraft {
    override fun invoke(draft: LegalDraft): LegalDraft =
        draft.copy(references = draft.references.filter { !failure.conflicts.contains(it.id) })
}

/** The draft's edit of its candidates (kind 2: the list given replaces them). */
class CandidateTransform(val kind: Int, val candidates: List<EventPayload>) : (LegalDraft) -> LegalDraft {
    override fun invoke(draft: LegalDraft): LegalDraft = draft.copy(candidates = candidates)
}

/**
 * A draft field set to a text (StateActionHandler kinds 4 and 7: kind 3 a typed text, kind 2 a reference id); no file
 * tells which field each kind sets.
 */
class FieldUpdate(val kind: Int, val text: String) : (LegalDraft) -> LegalDraft {
    override fun invoke(draft: LegalDraft): LegalDraft = throw IllegalStateException("FieldUpdate kind $kind is not in the build")
}

/** The workbench's rules for a draft as it stands: ten references, materials and candidates at most. */
interface ReferenceValidator {
    companion object {
        @JvmStatic
        fun evaluate(draft: LegalDraft): ValidationState =
            if (DraftQueries.totalCount(draft) > 10) BlockedEvaluation(ReferenceLimitStatus) else ValidDraft(draft)
    }
}

/** The same rules under the name the workbench's review button reads them by (ScreenContentLambda2 kind 0). */
object DraftUtils {
    @JvmStatic
    fun unwrap(draft: LegalDraft): ValidationState = ReferenceValidator.evaluate(draft)
}

/** The stored drafts, one per document id, read in [context]. */
interface LegalDraftRepository {
    val context: kotlin.coroutines.CoroutineContext get() = kotlinx.coroutines.Dispatchers.IO

    suspend fun loadDraft(documentId: String): LegalDraft?

    suspend fun save(documentId: String, draft: LegalDraft)

    companion object {
        /** The repository's shared parts (the workbench reads them before its first launch). */
        val defaults: Companion get() = this
    }
}

/** The account's session sync: whether it is ready, under way or failed. */
data class SyncStatus(val error: Throwable?, val syncing: Boolean, val ready: Boolean)

interface SessionSync {
    val state: StateFlow<SyncStatus>
}

interface SessionSyncController {
    val sync: SessionSync
}

/** Where the references come from: their search, the question's analysis, local references, the submit. */
interface EntryFunction {
    suspend fun search(documentId: String, query: String?, scope: String?, token: String?): ReferenceSearchResult

    suspend fun analyze(documentId: String, source: String): Any

    suspend fun prefetch(references: List<LegalOfficialReference>)

    suspend fun localReferences(sources: Set<LocalSource>, requirements: List<Requirement>): List<LegalOfficialReference>

    suspend fun solve(documentId: String, draft: LegalDraft, config: Any, consent: CloudConsent)
}

/** The settings, callbacks and profile the workbench is handed (nothing it calls on them but the consent's acceptance). */
interface ReferenceSettings
interface Dispatcher
interface ProfileController {
    /** The cloud consent accepted in this version, as the server then reports it (ProfileApi.updateCloudConsent). */
    suspend fun acceptCloudConsent(consent: CloudConsent): CloudConsent
}
abstract class ProfileProvider : Callback(0, null) {
    /** Its suspend load (a ProfileRequest and a tag kept across suspensions), re-entered with ProfileContinuation's
     *  frame; its body is in no file and no file calls it. */
    abstract fun load(request: ProfileRequest?, continuation: Continuation2): Any?
}

/**
 * A callback of the given kind that captures nothing. Kind 16 (the workbench's outputChannel) makes a new id, where
 * TaskDispatcher2 kind 26 has none given; no other kind is in the build.
 */
class DefaultCallback(kind: Int) : Callback(kind, null), Action {
    override fun run(): Any =
        if (kind == 16) java.util.UUID.randomUUID().toString() else throw IllegalStateException("DefaultCallback kind $kind is not in the build")
}

/** The workbench's service over the references' source, for one document. */
class ReferenceService(
    val documentId: String,
    private val dataSource: EntryFunction,
    val settings: ReferenceSettings,
    val onLoadComplete: Dispatcher,
    val copyTextFunction: Dispatcher,
    val environment: ProfileController,
    val validator: ReferenceValidator,
) {
    suspend fun search(query: String?, scope: String?, token: String?) = dataSource.search(documentId, query, scope, token)

    suspend fun analyze(source: String) = dataSource.analyze(documentId, source)

    suspend fun prefetch(references: List<LegalOfficialReference>) = dataSource.prefetch(references)

    suspend fun localReferences(sources: Set<LocalSource>, requirements: List<Requirement>) = dataSource.localReferences(sources, requirements)

    suspend fun solve(draft: LegalDraft, config: Any, consent: CloudConsent) = dataSource.solve(documentId, draft, config, consent)
}

private fun ReferenceViewModel.update(change: (DisplayState) -> DisplayState) {
    state.updateState(null, change(state.value))
}

/**
 * Kind 1 runs a latest-value collector's block (first, a suspend (value) -> Unit) on the value (second); kind 20 follows
 * the session sync and refreshes the workbench each time it is ready; kind 21 prefetches the draft's references.
 */
class LaunchedBlock(private val first: Any, private val second: Any?, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /** Kind 1 as FlowCombiner makes it, with the scope it launches in (third). */
    constructor(first: Any, second: Any?, third: Any?, continuation: Any?, kind: Int) : this(first, second, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            (first as suspend (Any?) -> Any?)(second)
        } else if (kind == 20) {
            val viewModel = second as ReferenceViewModel
            (first as SessionSyncController).sync.state.collect { if (it.error == null && !it.syncing && it.ready) viewModel.refresh() }
        } else {
            (first as ReferenceViewModel).textProcessor.prefetch((second as LegalDraft).references)
        }
    }
}

/** Kinds 0 and 1 load the stored draft (the first, or again on resubscribing); kind 2 saves the replaced one. */
class ReferenceBlock(private val viewModel: ReferenceViewModel, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) {
            try {
                viewModel.save()
            } catch (e: SaveFailedException) {
                // save() has shown its notice.
            }
            return
        }
        val stored = viewModel.repository.loadDraft(viewModel.documentId) ?: return
        val current = viewModel.getSnapshot()
        if (current == null || stored.revision > current.revision) viewModel.update { it.copy(snapshot = stored, savedRevision = stored.revision) }
    }
}

/** A sync the server asked for (a stale or conflicting draft): the stored draft replaces the one shown, if this is the latest sync. */
class SyncBlock(private val viewModel: ReferenceViewModel, private val syncId: Long, continuation: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stored = viewModel.repository.loadDraft(viewModel.documentId) ?: return
        if (syncId == viewModel.syncCounter && stored != viewModel.getSnapshot()) viewModel.replaceSnapshot(stored)
    }
}

/** The references' search: its page shown while its query is still the latest one, continuing the retained result. */
class SearchBlock(
    private val viewModel: ReferenceViewModel,
    private val query: String?,
    private val scope: String?,
    private val token: String?,
    private val queryId: Long,
    private val retained: ReferenceSearchResult?,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val page = viewModel.textProcessor.search(query, this.scope, token)
            val result = if (retained == null) page else ReferenceSearchResult(retained.items + page.items, page.token)
            if (queryId == viewModel.queryCounter) viewModel.update { it.copy(searchResult = result, searchItems = result.items, searching = false) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (queryId == viewModel.queryCounter) viewModel.update { it.copy(searchFailure = e, searching = false) }
        }
    }
}

/** The question text's analysis, kept on the draft while the text and the refresh are still current. */
class SourceBlock(
    private val viewModel: ReferenceViewModel,
    private val source: String,
    private val refreshId: Long,
    continuation: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val analysis = try {
            viewModel.textProcessor.analyze(source)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (refreshId != viewModel.refreshCounter) return
        viewModel.update { state ->
            val draft = state.snapshot
            state.copy(
                snapshot = if (draft != null && draft.source === source) draft.copy(sourceAnalysis = analysis) else draft,
                refreshingSource = false,
            )
        }
    }
}

/** The submit of a draft under the cloud consent; its failure is the workbench's (handleFailure) while it is still current. */
class SolveBlock(
    private val viewModel: ReferenceViewModel,
    private val draft: LegalDraft,
    private val generation: Long,
    private val config: Any,
    private val consent: CloudConsent,
    continuation: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.update { it.copy(solving = true, activeSolve = config, busy = true) }
        try {
            viewModel.textProcessor.solve(draft, config, consent)
            if (viewModel.isCurrentRequest(draft, generation)) {
                viewModel.update { it.copy(solveConfig = null, solving = false, activeSolve = null, busy = false) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (viewModel.isCurrentRequest(draft, generation)) {
                viewModel.update { it.copy(solving = false, activeSolve = null) }
                viewModel.handleFailure(e, draft)
            }
        }
    }
}

/**
 * A local add: the references the sources give for the requirements, as many as the capacity allows, each named with
 * the next free "本地参考 n" (the first with the name the view model chose), appended to the draft.
 */
class LocalReferenceBlock(
    private val sources: Set<LocalSource>,
    private val matchedGroups: List<DraftSection>,
    private val requirements: List<Requirement>,
    private val viewModel: ReferenceViewModel,
    private val names: Set<NameKey>,
    private val unmatchedReferences: List<LegalOfficialReference>,
    private val snapshot: LegalDraft,
    private val capacity: Int,
    private val localReferenceName: String,
    private val matchedIds: Set<String>,
    private val freeNumbers: List<Int>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val found = viewModel.textProcessor.localReferences(sources, requirements).filter { NameKey(it.name) in names || names.isEmpty() }
            val added = found.take(capacity).mapIndexed { i, reference ->
                val name = if (i == 0) localReferenceName else "本地参考 " + (freeNumbers.getOrNull(i) ?: (10 + i))
                LegalOfficialReference(reference.referenceId, name, reference.language, reference.topics, reference.sourceLabel)
            }
            if (added.isNotEmpty()) viewModel.applyTransform { it.copy(references = it.references + added) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.handleFailure(e, snapshot)
        } finally {
            viewModel.update { it.copy(addingLocalReferences = false) }
        }
    }
}

/*
 * Holds a word analysis screen's state in two flows: one for the whole analysis (idle, loading,
 * ready, failed, session expired) and one for retrying a single record. Each request raises a
 * version counter, passes the held job to i(null) and launches a new coroutine through td4.z with
 * the new version. fetch writes only while that version is still current. The companion functions
 * turn a fetched step or an error into the next ui state, carry records the user selected into a
 * fresh analysis of the same text, and check spans against records already applied.
 */
package unnamed

import cn.brisarel.mobile.feature.translation.LexicalAnalysisClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineScope as f71
import kotlinx.coroutines.CoroutineScope as d91
import kotlinx.coroutines.flow.MutableStateFlow as dw6
import kotlinx.coroutines.flow.StateFlow as a36
import unnamed.AnalysisUiState.Failed
import unnamed.AnalysisUiState.Idle
import unnamed.AnalysisUiState.Loading
import unnamed.AnalysisUiState.Ready
import unnamed.AnalysisUiState.SessionExpired
import unnamed.ComposeUtils3 as td4
import unnamed.LaunchedJob as fv6
import unnamed.LexicalAnalysis as AnalysisSnapshot
import unnamed.LexicalItem as AnalysisRecord
import unnamed.LexicalOccurrence as SegmentSpan
import unnamed.SessionError as SessionError2
import unnamed.TrustLevel as ReviewStatus

/** The retry state under the names this view model writes it: loading is busy, error the message. */
private fun LexicalRetryUiState.copy(operation: LexicalOperation? = this.operation, loading: Boolean = busy, error: FailureInfo? = message) =
    LexicalRetryUiState(operation, loading, error)

/* The word analysis under the names this view model reads it by (LexicalAnalysis, LexicalItem, LexicalOccurrence). */
private val AnalysisSnapshot.id get() = requestId
private val AnalysisSnapshot.textKey get() = sourceHash
private val AnalysisSnapshot.revision get() = progressRevision
private val AnalysisSnapshot.records get() = segments
private val AnalysisRecord.id get() = analysisId
private val AnalysisRecord.text get() = surface
private val AnalysisRecord.label get() = lemma
private val AnalysisRecord.kind get() = partOfSpeech
private val AnalysisRecord.note get() = chineseGloss
private val AnalysisRecord.source get() = usageNote
private val AnalysisRecord.target get() = grammarNote
private val AnalysisRecord.tags get() = examples
private val AnalysisRecord.reviewStatus get() = trust
private val AnalysisRecord.reviewedAt get() = dictionaryEntryId
private val AnalysisRecord.position get() = occurrenceCount
private val AnalysisRecord.spans get() = occurrences
private val SegmentSpan.key get() = occurrenceId
private val SegmentSpan.start get() = startScalar
private val SegmentSpan.end get() = endScalar

class AnalysisViewModel(
    val service: SharedHelper,
    scope: f71,
    val database: Function0<*>,
) {
    val scope: d91 = scope
    val uiState: dw6<AnalysisUiState> = MutableStateFlow(Idle)
    /**
     * Read-only views for observers; this class writes only through uiState and analysisState.
     */
    val uiStateFlow: a36<AnalysisUiState> = uiState.asStateFlow()
    val analysisState: dw6<LexicalRetryUiState> = MutableStateFlow(LexicalRetryUiState())
    val analysisStateFlow: a36<LexicalRetryUiState> = analysisState.asStateFlow()

    /**
     * Raised by cancelPending, startLoad and requestAnalysis. fetch publishes only when the
     * version it was given still equals this one, so any later call makes earlier results be
     * dropped.
     */
    var version = 0L
    var currentJob: fv6? = null
    /**
     * first holds the AnalysisRequest and second the query string, as startLoad reads them. clear
     * sets it to null, and startLoad then does nothing.
     */
    var pendingRequest: th5<*, *>? = null
    var loaded = false
    var lastQuery: String? = null

    /**
     * The step carried by the current ui state, or null when that state carries none.
     */
    val currentAnalysis: OcrStep? get() = uiState.value.step

    /** The analysis client, the poll's delays and a fetched analysis as a step: what pollLexicalAnalysis reads. */
    val client: LexicalAnalysisClient get() = service.target as LexicalAnalysisClient

    @Suppress("UNCHECKED_CAST")
    val pollDelaysMs: List<Long> get() = service.second as List<Long>

    fun toLexicalAnalysisResult(key: String, analysis: AnalysisSnapshot): OcrStep = LegalAnalysisRules.withSnapshot(key, analysis)

    companion object {
        @JvmStatic
        fun classifyError(viewModel: AnalysisViewModel, e: Throwable): FailureInfo {
            val error = (e as? ApiException)?.error
            return when (error) {
                ServerErrorCode("professional_plan_required"), ServerErrorCode("tier_unavailable") -> FailureInfo.TIER_UNAVAILABLE
                SessionError2 -> FailureInfo.SESSION_EXPIRED
                TimeoutError -> FailureInfo.RATE_LIMITED
                else -> FailureInfo.INCOMPLETE
            }
        }

        @JvmStatic
        fun emitResult(viewModel: AnalysisViewModel, step: OcrStep) {
            var result = step
            val current = viewModel.currentAnalysis
            val text = step.text
            val snapshot = step.snapshot
            if (current != null) {
                val currentSnapshot = current.snapshot
                val textKey = snapshot.textKey
                // The merge runs only for the same analysis id, text and text key, when the key
                // recomputed from the text still matches, and when neither step has pending work.
                if (snapshot.id == currentSnapshot.id && text == current.text && textKey == currentSnapshot.textKey &&
                    LegalAnalysisRules.textKey(text) == textKey && step.pendingCount == 0 && current.pendingCount == 0
                ) {
                    // Records the user already selected in the current analysis are carried over into the new one.
                    val carried = current.candidates
                        .filter { !LegalAnalysisRules.isPlaceholder(it.record) && it.selected }
                        .map { it.record }
                    if (carried.isNotEmpty()) {
                        // A new record takes a selected record's content if it is an AI_REFERENCE
                        // placeholder, or if the selected record is HUMAN_VERIFIED and the new one
                        // is not.
                        val updated = snapshot.records.map { record ->
                            val match = carried.singleOrNull {
                                it.text == record.text && it.label == record.label &&
                                    LegalAnalysisRules.matchKey(it) == LegalAnalysisRules.matchKey(record)
                            }
                            if (match != null &&
                                ((record.reviewStatus == ReviewStatus.AI_REFERENCE && LegalAnalysisRules.isPlaceholder(record)) ||
                                    (match.reviewStatus == ReviewStatus.HUMAN_VERIFIED && record.reviewStatus != ReviewStatus.HUMAN_VERIFIED))
                            ) {
                                // The id, position and spans come from the new record; every other
                                // field comes from the selected one.
                                AnalysisRecord(
                                    record.id,
                                    match.text,
                                    match.label,
                                    match.kind,
                                    match.note,
                                    match.source,
                                    match.target,
                                    match.tags,
                                    match.reviewStatus,
                                    match.reviewedAt,
                                    record.position,
                                    record.spans,
                                )
                            } else {
                                record
                            }
                        }
                        val merged = ArrayList(updated)
                        for (candidate in carried) {
                            // Collected again for each candidate, so spans of candidates added
                            // earlier count too.
                            val usedSpans = ArrayList<SegmentSpan>()
                            for (record in merged) {
                                usedSpans.addAll(record.spans)
                            }
                            // At most 100 records and 100 spans; skip duplicates and overlapping spans.
                            if (merged.size < 100) {
                                // Example: if the records hold 98 spans, a candidate with 3 spans
                                // is skipped, because 101 > 100. Once merged holds 100 records,
                                // the loop adds nothing more.
                                if (candidate.spans.size + usedSpans.size > 100) {
                                    continue
                                }
                                if (merged.any { it.id == candidate.id }) {
                                    continue
                                }
                                // Spans are treated as half-open. Spans 0..5 and 5..8 do not
                                // overlap, but 0..5 and 4..8 do. A shared occurrence key also
                                // counts as a clash.
                                if (candidate.spans.any { span ->
                                        usedSpans.any { used -> used.key == span.key || (used.start < span.end && span.start < used.end) }
                                    }
                                ) {
                                    continue
                                }
                                merged.add(candidate)
                            }
                        }
                        // Status, revision and retryable are kept from the fetched snapshot; only
                        // the record list changes.
                        result = LegalAnalysisRules.withSnapshot(
                            text,
                            AnalysisSnapshot(snapshot.id, snapshot.status, textKey, snapshot.revision, snapshot.retryable, merged),
                        )
                    }
                }
            }
            val resultSnapshot = result.snapshot
            // Ordinals 0, 1 and 2 give Loading, Ready and Failed. Any other status calls ag2.d()
            // and returns without changing uiState.
            val state = when (resultSnapshot.status.ordinal) {
                0 -> Loading(result)
                1 -> Ready(result)
                2 -> Failed(result, resultSnapshot.retryable)
                else -> {
                    ag2.d()
                    return
                }
            }
            viewModel.uiState.value = state
        }

        @JvmStatic
        fun emitFailure(viewModel: AnalysisViewModel, e: Throwable) {
            if ((e as? ApiException)?.error == SessionError2) {
                viewModel.uiState.value = SessionExpired(viewModel.currentAnalysis)
                return
            }
            val step = viewModel.currentAnalysis
            // Uses the current snapshot's retryable flag. With no step, it uses the pending
            // request's flag, and false if there is no pending request.
            val retryable = viewModel.currentAnalysis?.snapshot?.retryable
                ?: ((viewModel.pendingRequest?.first as AnalysisRequest?)?.retryable == true)
            viewModel.uiState.value = Failed(step, retryable)
        }

        @JvmStatic
        fun checkConflicts(viewModel: AnalysisViewModel, recordId: String?, list: List<SegmentSpan>?): FailureInfo? {
            val ready = viewModel.uiState.value as? Ready
            if (ready != null) {
                val step = ready.step
                for (record in step.snapshot.records) {
                    if (LegalAnalysisRules.isRecordApplied(step, record.id)) {
                        if (recordId == null) {
                            return FailureInfo.NO_VALID_CONTENT
                        }
                        val spans = list ?: emptyList()
                        for (span in spans) {
                            // Example: an applied span 10..20 clashes with 15..25 but not with
                            // 20..25.
                            if (record.spans.any { it.start < span.end && it.end > span.start }) {
                                return FailureInfo.NO_VALID_CONTENT
                            }
                        }
                    }
                }
            }
            return null
        }
    }

    /**
     * Raising version makes any running coroutine's results stale. The retry error and operation
     * are kept; only the loading flag is cleared.
     */
    fun cancelPending() {
        version += 1L
        currentJob?.i(null)
        currentJob = null
        analysisState.value = analysisState.value.copy(loading = false)
    }

    /**
     * cancelPending runs first so nothing in flight can write after the reset.
     */
    fun clear() {
        cancelPending()
        pendingRequest = null
        uiState.value = Idle
        analysisState.value = LexicalRetryUiState()
    }

    /**
     * Retries one record. It returns without any change when there is no pending request or it has
     * no documentId.
     */
    fun startLoad(recordId: String) {
        val request = pendingRequest ?: return
        val options = request.first as AnalysisRequest
        val query = request.second as String
        val documentId = options.documentId ?: return
        val requestVersion = version + 1L
        version = requestVersion
        currentJob?.i(null)
        val snapshot = currentAnalysis
        // The spans of the record being retried, or null when the current analysis has no such
        // record.
        val spans = snapshot?.snapshot?.records?.firstOrNull { it.id == recordId }?.spans
        analysisState.value = analysisState.value.copy(loading = true, error = null)
        // The current step stays visible while loading.
        uiState.value = Loading(currentAnalysis)
        currentJob = td4.z(scope, null, null, LexicalAnalysisRetryCoroutine(recordId, this, documentId, query, requestVersion, spans, null), 3)
    }

    /**
     * Starts a fresh analysis. Unlike startLoad, it leaves the retry state not loading and keeps
     * its error.
     */
    fun requestAnalysis(documentId: String, query: String) {
        val requestVersion = version + 1L
        version = requestVersion
        currentJob?.i(null)
        analysisState.value = analysisState.value.copy(loading = false)
        uiState.value = Loading(currentAnalysis)
        currentJob = td4.z(scope, null, null, LexicalAnalysisPollCoroutine(this, documentId, requestVersion, query, null, 7), 3)
    }

    /**
     * Loads the operation for a document and stores it with the given failure; a null failure
     * clears the error. The loading flag is left as it is.
     */
    suspend fun fetch(documentId: String, requestVersion: Long, failure: FailureInfo?) {
        val operation = try {
            (service.target as LexicalAnalysisClient).loadOperation(documentId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure sets RECORD_UNAVAILABLE, but only if no newer request has started.
            if (version == requestVersion) {
                analysisState.value = analysisState.value.copy(error = FailureInfo.RECORD_UNAVAILABLE)
            }
            return
        }
        if (version == requestVersion) {
            analysisState.value = analysisState.value.copy(operation = operation, error = failure)
        }
    }
}

package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * What the legal workbench shows: the draft being written, whether it is loading, busy or locked, the cloud
 * consent the submit needs and whether cloud tasks are on, the review (acknowledged, busy, the request a
 * review froze), the draft's saved revision, its validation error and the reference it names, the local
 * references (those attached, those found invalid, whether one is being read), the references' and tiers'
 * loading, and a notice. ReferenceViewModel's DisplayState is this state under other names (its snapshot the draft, its
 * status and detail the validation error and the reference it names, its message the notice, its reference ids the
 * local reference ids, addingLocalReferences localReferenceBusy, refreshingSource referenceLoading), with its own
 * members beside them: the submit's pending configuration and run, the local sources asked for, the conflicts, and the
 * references' search (its result, query and scope, items, failure and progress). The legal task followed (taskState) and
 * the local copy of its result (resultLocal) are EventDispatcher kind 6's.
 */
public final class LegalWorkbenchUiState {
    public final LegalDraft draft;
    public final boolean loading;
    public final boolean busy;
    public final boolean locked;
    public final CloudConsent cloudConsent;
    public final boolean cloudTasksEnabled;
    public final boolean reviewAcknowledged;
    public final boolean reviewBusy;
    public final String frozenRequestId;
    public final Long savedRevision;
    public final ValidationError validationError;
    public final String offendingReferenceLabel;
    public final Set localReferenceIds;
    public final Set invalidLocalReferenceIds;
    public final boolean localReferenceBusy;
    public final boolean referenceLoading;
    public final boolean tiersLoading;
    public final TextValue2 notice;
    public final Object solveConfig;
    public final boolean solving;
    public final Object activeSolve;
    public final Set pendingSources;
    public final List conflicts;
    public final ReferenceSearchResult searchResult;
    public final String query;
    public final String queryScope;
    public final List searchItems;
    public final Throwable searchFailure;
    public final boolean searching;
    public final TaskState taskState;
    public final LocalResult resultLocal;
    /** The notice as the review list shows it (DispatchFunction2 kind 11). */
    public final TextValue2 safeMessage;
    /** The review under way (the draft it reviews); no step of the tree starts one, so it stays null. */
    public final ReviewState reviewing = null;
    /** The model tiers the draft may be sent with (StateActionHandler kind 6 picks one); no step of the tree loads them, so none are offered. */
    public final List tierOptions = Collections.emptyList();
    /** The answer's panel and whether it is expanded (TaskDispatcher kinds 12 and 13). */
    public final PanelState panel;
    /** The followed task under the name the result card reads (SettingsCardContent): its message shows while no result is there. */
    public final TaskState status;
    /** The selection the answer was asked about, as the result card shows it; no step of the tree selects one, so it stays null. */
    public final SelectedItem selection = null;

    /** The workbench before its draft is loaded. */
    public LegalWorkbenchUiState() {
        this(null, false, false, false, null, false, false, false, null, null, null, null, Collections.emptySet(), Collections.emptySet(), false,
                false, false, null);
    }

    public LegalWorkbenchUiState(LegalDraft draft, boolean loading, boolean busy, boolean locked, CloudConsent cloudConsent,
            boolean cloudTasksEnabled, boolean reviewAcknowledged, boolean reviewBusy, String frozenRequestId, Long savedRevision,
            ValidationError validationError, String offendingReferenceLabel, Set localReferenceIds, Set invalidLocalReferenceIds,
            boolean localReferenceBusy, boolean referenceLoading, boolean tiersLoading, TextValue2 notice) {
        this(draft, loading, busy, locked, cloudConsent, cloudTasksEnabled, reviewAcknowledged, reviewBusy, frozenRequestId, savedRevision,
                validationError, offendingReferenceLabel, localReferenceIds, invalidLocalReferenceIds, localReferenceBusy, referenceLoading,
                tiersLoading, notice, null, false, null, Collections.emptySet(), Collections.emptyList(), null, null, null, null, null, false);
    }

    public LegalWorkbenchUiState(LegalDraft draft, boolean loading, boolean busy, boolean locked, CloudConsent cloudConsent,
            boolean cloudTasksEnabled, boolean reviewAcknowledged, boolean reviewBusy, String frozenRequestId, Long savedRevision,
            ValidationError validationError, String offendingReferenceLabel, Set localReferenceIds, Set invalidLocalReferenceIds,
            boolean localReferenceBusy, boolean referenceLoading, boolean tiersLoading, TextValue2 notice, Object solveConfig,
            boolean solving, Object activeSolve, Set pendingSources, List conflicts, ReferenceSearchResult searchResult, String query,
            String queryScope, List searchItems, Throwable searchFailure, boolean searching) {
        this(draft, loading, busy, locked, cloudConsent, cloudTasksEnabled, reviewAcknowledged, reviewBusy, frozenRequestId, savedRevision,
                validationError, offendingReferenceLabel, localReferenceIds, invalidLocalReferenceIds, localReferenceBusy, referenceLoading,
                tiersLoading, notice, solveConfig, solving, activeSolve, pendingSources, conflicts, searchResult, query, queryScope,
                searchItems, searchFailure, searching, new TaskState(), null);
    }

    /** With the legal task followed and the local copy of its result (EventDispatcher kind 6 sets both). */
    public LegalWorkbenchUiState(LegalDraft draft, boolean loading, boolean busy, boolean locked, CloudConsent cloudConsent,
            boolean cloudTasksEnabled, boolean reviewAcknowledged, boolean reviewBusy, String frozenRequestId, Long savedRevision,
            ValidationError validationError, String offendingReferenceLabel, Set localReferenceIds, Set invalidLocalReferenceIds,
            boolean localReferenceBusy, boolean referenceLoading, boolean tiersLoading, TextValue2 notice, Object solveConfig,
            boolean solving, Object activeSolve, Set pendingSources, List conflicts, ReferenceSearchResult searchResult, String query,
            String queryScope, List searchItems, Throwable searchFailure, boolean searching, TaskState taskState, LocalResult resultLocal) {
        this(draft, loading, busy, locked, cloudConsent, cloudTasksEnabled, reviewAcknowledged, reviewBusy, frozenRequestId, savedRevision,
                validationError, offendingReferenceLabel, localReferenceIds, invalidLocalReferenceIds, localReferenceBusy, referenceLoading,
                tiersLoading, notice, solveConfig, solving, activeSolve, pendingSources, conflicts, searchResult, query, queryScope,
                searchItems, searchFailure, searching, taskState, resultLocal, null);
    }

    /** With the answer's panel. */
    public LegalWorkbenchUiState(LegalDraft draft, boolean loading, boolean busy, boolean locked, CloudConsent cloudConsent,
            boolean cloudTasksEnabled, boolean reviewAcknowledged, boolean reviewBusy, String frozenRequestId, Long savedRevision,
            ValidationError validationError, String offendingReferenceLabel, Set localReferenceIds, Set invalidLocalReferenceIds,
            boolean localReferenceBusy, boolean referenceLoading, boolean tiersLoading, TextValue2 notice, Object solveConfig,
            boolean solving, Object activeSolve, Set pendingSources, List conflicts, ReferenceSearchResult searchResult, String query,
            String queryScope, List searchItems, Throwable searchFailure, boolean searching, TaskState taskState, LocalResult resultLocal,
            PanelState panel) {
        localReferenceIds.getClass();
        invalidLocalReferenceIds.getClass();
        this.draft = draft;
        this.loading = loading;
        this.busy = busy;
        this.locked = locked;
        this.cloudConsent = cloudConsent;
        this.cloudTasksEnabled = cloudTasksEnabled;
        this.reviewAcknowledged = reviewAcknowledged;
        this.reviewBusy = reviewBusy;
        this.frozenRequestId = frozenRequestId;
        this.savedRevision = savedRevision;
        this.validationError = validationError;
        this.offendingReferenceLabel = offendingReferenceLabel;
        this.localReferenceIds = localReferenceIds;
        this.invalidLocalReferenceIds = invalidLocalReferenceIds;
        this.localReferenceBusy = localReferenceBusy;
        this.referenceLoading = referenceLoading;
        this.tiersLoading = tiersLoading;
        this.notice = notice;
        this.safeMessage = notice;
        this.solveConfig = solveConfig;
        this.solving = solving;
        this.activeSolve = activeSolve;
        this.pendingSources = pendingSources;
        this.conflicts = conflicts;
        this.searchResult = searchResult;
        this.query = query;
        this.queryScope = queryScope;
        this.searchItems = searchItems;
        this.searchFailure = searchFailure;
        this.searching = searching;
        this.taskState = taskState;
        this.status = taskState != null ? taskState : new TaskState();
        this.resultLocal = resultLocal;
        this.panel = panel;
    }

    /**
     * A copy as the workbench's Java callers make it (TaskDispatcher kinds 11 and 13): each set bit k of mask keeps the
     * current value of argument k. Arguments: 1 draft, 2 notice, 3 cloud consent, 4 validation error, 5 the reference it
     * names, 6 saved revision, 7 frozen request, 8 submit configuration, 9 submit run, 10 review acknowledged, 11 search
     * result, 12 local result, 13 task, 14 loading, 15 busy, 16 solving (submitting), 17 review busy, 18 query, 19 its
     * scope, 20 search items, 21 search failure, 22 conflicts, 23 the answer's panel, whose bit is 24 (the state's field
     * 23 is no argument; StateActionHandler kind 9 changes the panel with bit 24 cleared).
     */
    public static LegalWorkbenchUiState copy(LegalWorkbenchUiState s, Object draft, Object notice, Object cloudConsent,
            Object validationError, Object offendingReferenceLabel, Object savedRevision, Object frozenRequestId, Object solveConfig,
            Object activeSolve, boolean reviewAcknowledged, Object searchResult, Object resultLocal, Object taskState, boolean loading,
            boolean busy, boolean solving, boolean reviewBusy, Object query, Object queryScope, Object searchItems, Object searchFailure,
            Object conflicts, Object panel, int mask) {
        return new LegalWorkbenchUiState(
                (mask & 1 << 1) != 0 ? s.draft : (LegalDraft) draft,
                (mask & 1 << 14) != 0 ? s.loading : loading,
                (mask & 1 << 15) != 0 ? s.busy : busy,
                s.locked,
                (mask & 1 << 3) != 0 ? s.cloudConsent : (CloudConsent) cloudConsent,
                s.cloudTasksEnabled,
                (mask & 1 << 10) != 0 ? s.reviewAcknowledged : reviewAcknowledged,
                (mask & 1 << 17) != 0 ? s.reviewBusy : reviewBusy,
                (mask & 1 << 7) != 0 ? s.frozenRequestId : (String) frozenRequestId,
                (mask & 1 << 6) != 0 ? s.savedRevision : (Long) savedRevision,
                (mask & 1 << 4) != 0 ? s.validationError : (ValidationError) validationError,
                (mask & 1 << 5) != 0 ? s.offendingReferenceLabel : (String) offendingReferenceLabel,
                s.localReferenceIds, s.invalidLocalReferenceIds, s.localReferenceBusy, s.referenceLoading, s.tiersLoading,
                (mask & 1 << 2) != 0 ? s.notice : (TextValue2) notice,
                (mask & 1 << 8) != 0 ? s.solveConfig : solveConfig,
                (mask & 1 << 16) != 0 ? s.solving : solving,
                (mask & 1 << 9) != 0 ? s.activeSolve : activeSolve,
                s.pendingSources,
                (mask & 1 << 22) != 0 ? s.conflicts : (List) conflicts,
                (mask & 1 << 11) != 0 ? s.searchResult : (ReferenceSearchResult) searchResult,
                (mask & 1 << 18) != 0 ? s.query : (String) query,
                (mask & 1 << 19) != 0 ? s.queryScope : (String) queryScope,
                (mask & 1 << 20) != 0 ? s.searchItems : (List) searchItems,
                (mask & 1 << 21) != 0 ? s.searchFailure : (Throwable) searchFailure,
                s.searching,
                (mask & 1 << 13) != 0 ? s.taskState : (TaskState) taskState,
                (mask & 1 << 12) != 0 ? s.resultLocal : (LocalResult) resultLocal,
                (mask & 1 << 24) != 0 ? s.panel : (PanelState) panel);
    }
}

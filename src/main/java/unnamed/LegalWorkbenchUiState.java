package unnamed;

import java.util.Set;

/**
 * What the legal workbench shows: the draft being written, whether it is loading, busy or locked, the cloud
 * consent the submit needs and whether cloud tasks are on, the review (acknowledged, busy, the request a
 * review froze), the draft's saved revision, its validation error and the reference it names, the local
 * references (those attached, those found invalid, whether one is being read), the references' and tiers'
 * loading, and a notice.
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

    public LegalWorkbenchUiState(LegalDraft draft, boolean loading, boolean busy, boolean locked, CloudConsent cloudConsent,
            boolean cloudTasksEnabled, boolean reviewAcknowledged, boolean reviewBusy, String frozenRequestId, Long savedRevision,
            ValidationError validationError, String offendingReferenceLabel, Set localReferenceIds, Set invalidLocalReferenceIds,
            boolean localReferenceBusy, boolean referenceLoading, boolean tiersLoading, TextValue2 notice) {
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
    }
}

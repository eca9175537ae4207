package unnamed;

public final class ReviewState implements ScreenState {
    public final OcrObservation session;
    public final String selectedPageId;
    /** As the legal workbench's review: the draft it reviews (DispatchFunction2 kind 11); an OCR review has none. */
    public final long draftId;

    public ReviewState(long draftId) {
        this(null, null, draftId);
    }

    private ReviewState(OcrObservation ocrObservation, String str, long draftId) {
        this.session = ocrObservation;
        this.selectedPageId = str;
        this.draftId = draftId;
    }

    /**
     * selectedPageId may be null, and hashCode counts it as 0. session is null for a draft review,
     * and hashCode counts it as 0 too.
     */
    public ReviewState(OcrObservation ocrObservation, String str) {
        this(ocrObservation, str, 0L);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewState reviewState)) {
            return false;
        }
        return f93.k(this.session, reviewState.session) && f93.k(this.selectedPageId, reviewState.selectedPageId) && this.draftId == reviewState.draftId;
    }

    public final int hashCode() {
        int hashCode = ((this.session == null ? 0 : this.session.hashCode()) + Long.hashCode(this.draftId)) * 31;
        String str = this.selectedPageId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Review(session=" + this.session + ", selectedPageId=" + this.selectedPageId + ")";
    }
}

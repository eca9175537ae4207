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
     * selectedPageId may be null, and hashCode counts it as 0. session is dereferenced in equals
     * and hashCode, so it must be non-null.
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
        return this.session.equals(reviewState.session) && f93.k(this.selectedPageId, reviewState.selectedPageId);
    }

    public final int hashCode() {
        int hashCode = this.session.hashCode() * 31;
        String str = this.selectedPageId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Review(session=" + this.session + ", selectedPageId=" + this.selectedPageId + ")";
    }
}

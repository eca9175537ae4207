package unnamed;

/** An image of a legal draft as its review lists it (LegalReviewLambda kind 3): its label and its detail, shown cut to 12 characters. */
public final class ReviewImage {
    public final String label;
    public final String detail;

    public ReviewImage(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }
}

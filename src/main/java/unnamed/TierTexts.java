package unnamed;

/** A model tier's label and hint as the legal review shows them (LegalReviewLambda kind 4): the catalog's own texts for the tier. */
public final class TierTexts {
    private TierTexts() {
    }

    public static String label(String wireValue, String label, Composer composer) {
        return label;
    }

    public static String hint(String wireValue, String hint, Composer composer) {
        return hint;
    }
}

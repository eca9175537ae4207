package unnamed;

/**
 * The legal workbench's review of a draft before it is sent, as LegalReviewLambda shows it (its name there is
 * ReviewState, which in the tree is the OCR review): the question text, which SwitchLambda2's last kind shows.
 */
public final class LegalReviewState {
    public final String text;

    public LegalReviewState(String text) {
        this.text = text;
    }
}

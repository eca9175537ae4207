package unnamed;

/** A composable showing one text: kind 14 the legal review's note (LegalReviewLambda kind 1); no file holds its other kinds. */
public final class TextLambda implements SuspendFunction2 {
    public final int kind;
    public final String text;

    public TextLambda(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind != 14) {
            throw new IllegalStateException("TextLambda kind " + this.kind + " is not in the build");
        }
        ((Composer) composer).showText(this.text, "legal_review_note");
        return kotlin.Unit.INSTANCE;
    }
}

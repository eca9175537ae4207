package unnamed;

/** One statement of a legal answer (DispatchFunction kinds 9 and 13): its text and whether it is an inference. */
public final class AnswerStatement {
    public final String text;
    public final boolean isInference;

    public AnswerStatement(String text, boolean isInference) {
        this.text = text;
        this.isInference = isInference;
    }
}

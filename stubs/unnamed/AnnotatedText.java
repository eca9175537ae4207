// Stand-in: Compose UI's AnnotatedString made from a plain text (no spans), as a semantics text action is given it.
package unnamed;

public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}

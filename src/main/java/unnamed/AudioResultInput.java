package unnamed;

/**
 * The text of a voice result being edited (ComposeContentLambda kind 6, the only file that names it): h the text; b()
 * whether it can be applied, which the editor's error and its apply button both follow: some text, within the
 * counter's 20000 characters.
 */
public final class AudioResultInput {
    public static final int MAX_LENGTH = 20000;

    public final String h;

    public AudioResultInput(String h) {
        this.h = h;
    }

    public boolean b() {
        return !h.trim().isEmpty() && h.length() <= MAX_LENGTH;
    }
}

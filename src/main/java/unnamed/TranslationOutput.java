package unnamed;

/** A translation's output text, as SwitchLambda2's kind 1 shows it (tagged translation_output). */
public final class TranslationOutput {
    public final String text;

    public TranslationOutput(String text) {
        this.text = text;
    }
}

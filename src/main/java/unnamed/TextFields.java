package unnamed;

/**
 * The app's labelled text field (the legal draft's existing answer, ComposeScreenLambda kind 18): its value under the
 * modifier's tag, typing handed to onValueChange unless read-only, then the supporting line (under the tag with
 * "_supporting", "_error" while in error).
 */
public final class TextFields {
    private TextFields() {
    }

    public static void textField(String value, Object onValueChange, String label, Object modifier, boolean readOnly, boolean singleLine,
            int minLines, boolean isError, String supportingText, Object placeholder, Object leadingIcon, Object trailingIcon,
            Object visualTransformation, Object keyboardOptions, Composer composer, int changed, int changed1, int defaults) {
        String tag = UiModifier.tagOf(modifier);
        composer.showText(label);
        composer.showField(tag, value, onValueChange, !readOnly);
        if (supportingText != null) {
            composer.showText(supportingText, tag + (isError ? "_error" : "_supporting"));
        }
    }
}

// Stand-in: Compose UI's Modifier.focusRequester under the name ModifierExtensions (withFocus), Modifier.semantics
// (clickable, as Semantics), and the app's status line (statusIndicator: the status message as a text, nothing while there is none).
package unnamed;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static UiModifier withFocus(Object modifier, FieldFocus focusRequester) {
        return new UiModifier.Chain(modifier, focusRequester);
    }

    public static void statusIndicator(String status, Composer composer, int changed) {
        if (status != null) {
            composer.showText(status);
        }
    }

    /** Modifier.semantics(mergeDescendants, properties), as Semantics keeps it. */
    public static UiModifier clickable(Object modifier, boolean mergeDescendants, Object properties) {
        return Semantics.semantics(modifier, mergeDescendants, properties);
    }
}

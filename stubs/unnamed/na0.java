// Stand-in for the Compose runtime's rememberComposableLambda and foundation's Modifier.clickable under their short names;
// h is Compose UI's SemanticsNode.enabled (no Disabled property); U is the app's own (an error key's text, ComposeUiUtils.text).
package unnamed;

public final class na0 {
    private na0() {
    }

    public static boolean h(SemanticsNode node) {
        return !node.d.properties.containsKey("Disabled");
    }

    /** An error's message as shown (U, the deletion page's error): the app's own, the text of its key through the sign-in pages' mapping. */
    public static String U(String error, Composer composer) {
        return ComposeUiUtils.text(error, composer);
    }

    public static ComposableContent2 W(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    /** clickable(interactionSource, indication, enabled, role, onClick): the stand-in shows no indication. */
    public static UiModifier n(Object modifier, Object interactionSource, Object indication, boolean enabled, Object role, Object onClick) {
        return new UiModifier.Chain(modifier, new UiModifier.Clickable(onClick, enabled, null));
    }

    /** clickable(enabled, onClickLabel, role, onClick): enabled (bit 0 of the mask) defaults to true. */
    public static UiModifier p(Object modifier, boolean enabled, String label, Object role, Object onClick, int defaults) {
        return new UiModifier.Chain(modifier, new UiModifier.Clickable(onClick, (defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : label));
    }

    public static ComposableContent2 rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    /** The profile screen's message line for the state (state.message): its body is not in the first commit, so it shows nothing. */
    public static void f(Object state, Composer composer, int changed) {
    }

    /** The text a value shows as (the legal reference card's detail beside its tags): its string. */
    public static String r(Object value) {
        return String.valueOf(value);
    }

    /** A canonical random UUID (a legal request's id or key: LegalSnapshots.isCanonicalUuid). */
    public static boolean J(String value) {
        return LegalSnapshots.isCanonicalUuid(value);
    }

    public static boolean lengthAtMost(int maxLength, String value) {
        return LegalSnapshots.isShortText(maxLength, value);
    }
}

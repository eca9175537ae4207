// Stand-in: the app's message banner under the name ValidationText (banner: a title and a message); recorded as texts.
package unnamed;

public final class ValidationText {
    private ValidationText() {
    }

    public static void banner(String title, String message, Object modifier, Object icon, Object action, Object actionLabel,
            Object colors, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1449213180);
        composer.showText(title, UiModifier.tagOf(modifier));
        composer.showText(message, null);
        composer.endGroup(false);
    }
}

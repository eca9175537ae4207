// Stand-in for Compose Material's buttons (Button, TextButton, OutlinedButton, FilledTonalButton, ...): records a
// button with its click action, enabled state and test tag; the texts its content shows make its label.
package unnamed;

public final class UiComposables {
    /** The receiver the button content gets (RowScope). */
    public static final Object ROW_SCOPE = new Object();

    private UiComposables() {
    }

    private static void button(Object onClick, Object modifier, boolean enabled, Object content, Composer composer) {
        composer.startReplaceGroup(-1906226564);
        composer.startButton(UiModifier.tagOf(modifier), onClick, enabled);
        if (content != null) {
            Composer.invoke(content, ROW_SCOPE, composer, 0);
        }
        composer.endButton();
        composer.endGroup(false);
    }

    public static void showTextCard(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer);
    }

    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer);
    }

    public static void showActionButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer);
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer);
    }

    public static void showCard(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object interactions, Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer);
    }

    public static void showPill(Object onClick, Object modifier, boolean enabled, Object variant, Object colors, Object content,
            Composer composer, int changed) {
        button(onClick, modifier, enabled, content, composer);
    }
}

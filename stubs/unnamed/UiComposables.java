// Stand-in for Compose Material's buttons (Button, TextButton, OutlinedButton, FilledTonalButton, ...): records a
// button with its click action, enabled state and test tag; the texts its content shows make its label. clampToInt is
// Kotlin's coerceIn to the Int range under the same holder name; wrapNullable Guava's immediateFuture.
package unnamed;

public final class UiComposables {
    /** Guava's Futures.immediateFuture (MediaResultCallback's result at hand). */
    public static PendingResultFuture wrapNullable(Object value) {
        return FutureHelpers.immediateFuture(value);
    }

    /** Kotlin's coerceIn to the Int range (a long clamped to an int), which the same holder name holds. */
    public static int clampToInt(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }

    /** The receiver the button content gets (RowScope). */
    public static final Object ROW_SCOPE = mq3.a;
    /** The dialog's shape (ComposeUtils2's dialog): no file gives its size, so 28 dp corners are a plain stand-in value. */
    public static final RoundedShape defaultShape =
            new RoundedShape(new DpCorner(28.0f), new DpCorner(28.0f), new DpCorner(28.0f), new DpCorner(28.0f));

    private UiComposables() {
    }

    /** Compose UI's testTag modifier under this holder name (the history list's, LegalComposableLambda case 0). */
    public static UiModifier withTestTag(Object modifier, String tag) {
        return CameraComposeUtils.testTag(modifier, tag);
    }

    /** A button whose parameters the defaults mask marks (modifier bit 1, enabled bit 2) take their defaults. */
    private static void button(Object onClick, Object modifier, boolean enabled, Object content, Composer composer, int defaults) {
        if ((defaults & 2) != 0) {
            modifier = null;
        }
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        button(onClick, modifier, enabled, content, composer);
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
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void showActionButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void showCard(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object interactions, Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void showContentButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object interactions, Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    /** A chip: the flag it takes is whether it is selected; it stays clickable either way. */
    public static void showPill(Object onClick, Object modifier, boolean selected, Object variant, Object colors, Object content,
            Composer composer, int changed) {
        button(onClick, modifier, true, content, composer);
    }

    /** An editor dialog (ComposableLambda2 branch 16): confirm runs onConfirm, cancel onDismiss. */
    public static void editorDialog(TextConfig config, Object editor, Object messages, Action onDismiss, Action onConfirm,
            Composer composer, int changed) {
        button(onConfirm, null, true, PartLabels.CONFIRM, composer);
        button(onDismiss, null, true, PartLabels.CANCEL, composer);
    }

    /** A list's pane-title semantics (its description), as si5.O. */
    public static UiModifier withSpacing(Object modifier, String title) {
        return si5.O(modifier, title);
    }

    /** A page's pane title (ComposableLambda2's titled page): the same semantics as withSpacing. */
    public static UiModifier withTitle(Object modifier, String title) {
        return withSpacing(modifier, title);
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small composables of ScreenContentLambda2's variants, which no file holds, drawn from their arguments: the speech
 * segment list's spacer (variant 1), a section header (17), an expandable panel (10) and a membership expiry row (20).
 * The review card (7), the four-action row (9) and the sheet (13) are built by no file and say nothing of what they
 * show: they are not in the build.
 */
public final class UiHelpers {
    /** The image result's retry button text (ImageCellContent). */
    public static final ComposableContent2 retryLabel = new ComposableContent2(new WordContent(cn.brisarel.mobile.R.string.history_retry), false, 0);

    private UiHelpers() {
    }

    /** The modifier followed by a test tag (ImageCellContent's text details and retry buttons). */
    public static UiModifier withTestTag(Object modifier, String tag) {
        return CameraComposeUtils.withSheetName(modifier, tag);
    }

    /** Empty space above a list; nothing is drawn. */
    public static void emitSpacer(int changed, Composer composer) {
        Spacers.spacer(composer, null);
    }

    /** A section's header: its title, which runs onClick when tapped. */
    public static void renderHeader(String title, SectionTheme theme, Action onClick, Function1 onEvent, Composer composer, int changed) {
        composer.startButton("section_header", onClick, true);
        composer.showText(title);
        composer.endButton();
    }

    /** A panel: its header, which toggles it, then while it is expanded its content over the panel's own content. */
    public static void renderPanel(PanelState panel, Action onToggle, ComposableFunction content, ComposableContent2 header, Composer composer, int changed) {
        composer.startReplaceGroup(-1795323405);
        composer.startButton("panel_toggle", onToggle, true);
        Composer.invoke(header, composer, 0);
        composer.endButton();
        if (panel.expanded) {
            content.invoke(panel.content, composer, 0);
        }
        composer.endGroup(false);
    }

    /** A membership's expiry: its label, date and note. */
    public static void expiryRow(String label, String date, ExpiryStatus status, String note, Composer composer, int changed) {
        composer.showText(label, "expiry_label");
        composer.showText(date, "expiry_date");
        if (note != null) {
            composer.showText(note, "expiry_note");
        }
    }

    public static void renderCard(ReviewItem item, Function1 onChange, Action first, Action second, Composer composer, int changed) {
        throw new IllegalStateException("ScreenContentLambda2 variant 7 is not in the build");
    }

    public static void renderActions(Action first, Action second, Action third, Action fourth, Composer composer, int changed) {
        throw new IllegalStateException("ScreenContentLambda2 variant 9 is not in the build");
    }

    public static void renderSheet(Action onDismiss, Object modifier, ValueState state, ProjectionState projection, Composer composer, int changed) {
        throw new IllegalStateException("ScreenContentLambda2 variant 13 is not in the build");
    }
}

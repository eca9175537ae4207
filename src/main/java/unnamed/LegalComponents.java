package unnamed;

import cn.brisarel.mobile.R;
import cn.brisarel.mobile.core.model.UserTaskKind;

/**
 * The legal pages' small parts (LegalSettingsContent, ComposeScreenLambda): a section's title, a note, a header, the
 * draft's summary card, the chips' colours and the labels of
 * a question type (the task kind of its key, as home labels it) and a language (its name).
 */
public final class LegalComponents {
    private LegalComponents() {
    }

    public static void sectionTitle(String text, Object modifier, Composer composer, int changed, int defaults) {
        composer.showText(text);
    }

    public static void noteText(String text, Object modifier, boolean emphasized, Composer composer, int changed, int defaults) {
        composer.showText(text);
    }

    /** A section's title with its hint under it (the existing answer's header, ComposeScreenLambda kind 18). */
    public static void headerBlock(String title, String hint, Composer composer, int changed, int defaults) {
        sectionTitle(title, null, composer, 0, 0);
        noteText(hint, null, false, composer, 0, 0);
    }

    /** A text as the field's supporting line quotes it: on one line, at most 80 characters, an ellipsis after a cut. */
    public static String displayString(String text) {
        String line = text.replace('\n', ' ').trim();
        return line.length() <= 80 ? line : line.substring(0, 80) + "\u2026";
    }

    /**
     * The draft's summary card (ComposeScreenLambda kind 19): the summary as a button that expands or folds the card,
     * and, expanded, its content.
     */
    public static void summaryCard(String summary, boolean expanded, Action onToggle, m01 content, Composer composer, int changed) {
        composer.startButton("legal_draft_summary", onToggle, true);
        composer.showText(summary);
        composer.endButton();
        if (expanded) {
            content.invoke(fy0.INSTANCE, composer, 0);
        }
    }

    public static ChipColors chipColors(Composer composer) {
        return new ChipColors();
    }

    public static String questionTypeLabel(QuestionType type, Composer composer) {
        return CursorColumns.stringResource(DashboardSections.kindLabel(UserTaskKind.Companion.fromWire(type.key)), composer);
    }

    public static String languageLabel(Language language, Composer composer) {
        return CursorColumns.stringResource(language == Language.LAO ? R.string.playback_language_lao : R.string.playback_language_chinese, composer);
    }
}

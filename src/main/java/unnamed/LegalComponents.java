package unnamed;

/**
 * The legal pages' small parts (LegalSettingsContent): a section's title, a note, the chips' colours and the labels of
 * a question type and a language (their keys, as the first commit has no label text for them).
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

    public static ChipColors chipColors(Composer composer) {
        return new ChipColors();
    }

    public static String questionTypeLabel(QuestionType type, Composer composer) {
        return type.key;
    }

    public static String languageLabel(Language language, Composer composer) {
        return language.key;
    }
}

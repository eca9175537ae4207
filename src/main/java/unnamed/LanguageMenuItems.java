package unnamed;

/**
 * The legal page's language menu (ProfileHelpers.LanguageMenu, kind 6): one item a language, the one in use marked; a
 * chosen one is handed to the option's action and the menu closes.
 */
public final class LanguageMenuItems implements bi2 {
    private final cx4 currentLanguage;
    private final LanguageOption options;
    private final cx4 expanded;
    private final int kind;

    public LanguageMenuItems(cx4 currentLanguage, LanguageOption options, cx4 expanded, int kind) {
        this.currentLanguage = currentLanguage;
        this.options = options;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object k(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        for (String language : options.languages) {
            jh2 choose = () -> {
                options.onSelect.b(language);
                expanded.setValue(Boolean.FALSE);
                return am7.a;
            };
            c.startButton("language_menu_" + language, choose, true);
            c.showText(language.equals(currentLanguage.getValue()) ? "\u2713 " + language : language);
            c.endButton();
        }
        return am7.a;
    }
}

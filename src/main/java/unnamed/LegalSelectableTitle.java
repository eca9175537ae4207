package unnamed;

/** A plain legal section's selectable content (kind 5, in its selection container): the section's title, when it has one. */
public final class LegalSelectableTitle implements zh2 {
    public final int kind;
    public final LegalSettings settings;

    public LegalSelectableTitle(int kind, LegalSettings settings) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        TextValue title = this.settings.title;
        if (title != null) {
            composer.showText(HomeWidgets.textOf(title.text, composer), "legal_selectable_title");
        }
        return UnitValue.INSTANCE;
    }
}

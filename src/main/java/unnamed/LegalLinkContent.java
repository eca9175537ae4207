package unnamed;

/** A legal section's link button label (kind 0 its citation's, 1 its web link's): the section's title, else the link's id. */
public final class LegalLinkContent implements ComposableFunction {
    public final LegalSettings settings;
    public final int kind;

    public LegalLinkContent(LegalSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        TextValue title = this.settings.title;
        String text = title == null ? null : HomeWidgets.textOf(title.text, composer);
        if (text == null) {
            text = this.kind == 0 ? this.settings.citation.id : this.settings.webAction.id;
        }
        composer.showText(text);
        return UnitValue.INSTANCE;
    }
}

package unnamed;

/** A title block's two texts (SwitchLambda2's kind 0 resolves them and shows the title over the subtitle in a padded column). */
public final class TitleStyles {
    public final TextValue2 title;
    public final TextValue2 subtitle;

    public TitleStyles(TextValue2 title, TextValue2 subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}

// Stand-in: the typography TypographyLocals.LOCAL gives, of which the screens read a title, link, body and caption
// style: the app's title, label, body and caption styles (TextStyles); no text is laid out with them. Material 3's
// names for them (titleLarge, titleMedium, bodyMedium, bodySmall) are the same styles.
package unnamed;

public final class TypeScale {
    public final TextStyleSpec titleStyle = TextStyles.titleStyle;
    public final TextStyleSpec linkStyle = TextStyles.labelStyle;
    public final TextStyleSpec bodyStyle = TextStyles.bodyStyle;
    public final TextStyleSpec labelStyle = TextStyles.labelStyle;
    public final TextStyleSpec captionStyle = TextStyles.captionStyle;
    public final TextStyleSpec title = TextStyles.titleStyle;
    public final TextStyleSpec titleLarge = TextStyles.titleStyle;
    public final TextStyleSpec titleMedium = TextStyles.titleStyle;
    public final TextStyleSpec bodyMedium = TextStyles.bodyStyle;
    public final TextStyleSpec bodySmall = TextStyles.captionStyle;
    /** As ComposeRenderLambda reads them: a section header's style (the title's) and a note's (the caption's). */
    public final TextStyleSpec headerStyle = TextStyles.titleStyle;
    public final TextStyleSpec noteStyle = TextStyles.captionStyle;
}

// Stand-in: the typography TypographyLocals.LOCAL gives, of which the screens read a title, link, body and caption
// style: the app's title, label, body and caption styles (TextStyles); no text is laid out with them.
package unnamed;

public final class TypeScale {
    public final TextStyleSpec titleStyle = TextStyles.titleStyle;
    public final TextStyleSpec linkStyle = TextStyles.labelStyle;
    public final TextStyleSpec bodyStyle = TextStyles.bodyStyle;
    public final TextStyleSpec captionStyle = TextStyles.captionStyle;
}

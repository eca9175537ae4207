// Stand-in: the typography TypographyLocals.LOCAL gives, of which the screens read a title and a link style: the app's
// title and label styles (TextStyles); no text is laid out with them.
package unnamed;

public final class TypeScale {
    public final TextStyleSpec titleStyle = TextStyles.titleStyle;
    public final TextStyleSpec linkStyle = TextStyles.labelStyle;
}

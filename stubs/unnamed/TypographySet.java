// Stand-in: the app's typography as TypographyLocals.current gives it (Material's Typography, of which the screens read
// a body and a title style): the app's body and title styles (TextStyles).
package unnamed;

public final class TypographySet {
    public final TextStyleSpec body = TextStyles.bodyStyle;
    public final TextStyleSpec title = TextStyles.titleStyle;
}

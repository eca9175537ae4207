// Stand-in: the app's typography as its theme local gives it (heading and body styles), from TextStyles.
package unnamed;

public final class AppTypography {
    public final TextStyleSpec heading = TextStyles.titleStyle;
    public final TextStyleSpec body = TextStyles.bodyStyle;
    /** The body and label styles under the names ComposeLambdaWrapper's legal settings row reads. */
    public final TextStyleSpec bodyStyle = body;
    public final TextStyleSpec labelStyle = TextStyles.labelStyle;
}

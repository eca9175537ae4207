// Stand-in: Material's Typography as the notification screens read it through CompositionLocals.LocalTheme (a body
// style under the name colorScheme, a title style); the sizes are gl7's, and no text is laid out with them.
package unnamed;

public final class ThemeTokens {
    public final f97 colorScheme = new gl7().m;
    public final f97 titleStyle = new gl7().h;
}

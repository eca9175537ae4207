// Stand-in: the theme values LocalTheme provides, of which the screens read contentColor, the text style their label
// lines take (gl7's body style, as ThemeTokens gives it); no text is laid out with it.
package unnamed;

public final class ThemeValues {
    public final f97 contentColor = new gl7().m;
}

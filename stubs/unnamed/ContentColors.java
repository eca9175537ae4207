// Stand-in: the app's content colours as ContentColorLocals gives them: the text colour, the palette's on-surface one
// (nothing is drawn; the record shows no colour).
package unnamed;

public final class ContentColors {
    public final long textColor = PaletteTokens.ON_SURFACE;
}

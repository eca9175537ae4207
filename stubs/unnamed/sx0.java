// Stand-in: Material's ColorScheme under its short name sx0, with the colours the screens read: w the error colour, q
// the colour on a surface (from PaletteTokens, the palette chosen here).
package unnamed;

public final class sx0 {
    public final long w = PaletteTokens.ERROR;
    /** The colour of content on a surface (a tier card's). */
    public final long q = PaletteTokens.ON_SURFACE;
}

// Stand-in: the value of LocalTypography (the theme's colours as a legal citation reads them): lineHeight is the text
// colour on the surface (ColorTokens.ON_SURFACE), a packed ARGB long.
package unnamed;

public final class Typography {
    public final long lineHeight = ColorTokens.ON_SURFACE;
}

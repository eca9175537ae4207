// Stand-in: the app's plain colours under the holder name ColorPalette, as the biometric password field reads them: the
// surface and ink (on-surface) colours PaletteTokens holds, and a colour with another alpha (ColorValue's); as an object,
// Material's colour scheme (its error colour, and a secondary text colour) that ColorPalettes.local gives.
package unnamed;

public final class ColorPalette {
    public static final long SURFACE = PaletteTokens.SURFACE;
    public static final long INK = PaletteTokens.ON_SURFACE;
    static final ColorPalette SCHEME = new ColorPalette();
    public final long error = PaletteTokens.ERROR;
    /** The error colour under PurchaseContent's name. */
    public final long errorColor = PaletteTokens.ERROR;
    public final long secondaryText = PaletteTokens.OUTLINE;
    /** The scheme's surface colour (a card's content colour in ComposeScreenBlock kind 22). */
    public final long surfaceColor = PaletteTokens.SURFACE;
    /** The background and the colour of content on it (the app's root surface, SettingsScreenContent case 0). */
    public final long containerColor = PaletteTokens.BACKGROUND;
    public final long contentColor = PaletteTokens.ON_BACKGROUND;
    /** A muted text's colour (the legal page frame's title), the outline tone as AppColors.mutedColor. */
    public final long mutedColor = PaletteTokens.OUTLINE;
    /** The text colour on the surface (the legal result card's status line). */
    public final long textColor = PaletteTokens.ON_SURFACE;

    private ColorPalette() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}

// Stand-in: the app's plain colours under the holder name ColorPalette, as the biometric password field reads them: the
// surface and ink (on-surface) colours PaletteTokens holds, and a colour with another alpha (ColorValue's).
package unnamed;

public final class ColorPalette {
    public static final long SURFACE = PaletteTokens.SURFACE;
    public static final long INK = PaletteTokens.ON_SURFACE;

    private ColorPalette() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}

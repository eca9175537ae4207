// Stand-in: the app theme's colours under the name ThemeColors, as the composables read them (ACCENT, the colour scheme's
// primary, from the plain palette PaletteTokens holds).
package unnamed;

public class ThemeColors {
    public static final long ACCENT = PaletteTokens.PRIMARY;
}

// Stand-in: the app's colour palette under the name Palette, as the screens read it: each colour is one of the plain
// colours PaletteTokens holds (nothing is drawn; the record shows no colour).
package unnamed;

public final class Palette {
    public static final long PRIMARY = PaletteTokens.PRIMARY;
    public static final long SECONDARY = PaletteTokens.SECONDARY;
    public static final long ERROR = PaletteTokens.ERROR;
    public static final long MUTED = PaletteTokens.DISABLED_CONTENT;
    public static final long SUBTLE = PaletteTokens.OUTLINE;
    public static final long TEXT_COLOR = PaletteTokens.ON_SURFACE;
    public static final long primaryText = PaletteTokens.ON_SURFACE;
    public static final long primaryTextColor = PaletteTokens.ON_SURFACE;
    public static final long secondaryText = PaletteTokens.SECONDARY;
    public static final long tertiaryText = PaletteTokens.OUTLINE;
    public static final long mutedText = PaletteTokens.DISABLED_CONTENT;
    public static final long sectionText = PaletteTokens.SECONDARY;
    public static final long errorText = PaletteTokens.ERROR;
    public static final long secondaryColor = PaletteTokens.SECONDARY;
    public static final long accentColor = PaletteTokens.PRIMARY;
    public static final long errorColor = PaletteTokens.ERROR;
    public static final long disabledColor = PaletteTokens.DISABLED;
    public static final long surfaceColor = PaletteTokens.SURFACE;
    public static final long cardColor = PaletteTokens.CARD;
    public static final long cardBackground = PaletteTokens.CARD;
    public static final long iconTint = PaletteTokens.ICON;
    public static final long outline = PaletteTokens.OUTLINE;

    private Palette() {
    }
}

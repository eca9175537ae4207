// Stand-in: the theme's colours under the name AppColors (the error, muted, primary, secondary and hint text colours), as PaletteTokens gives them.
package unnamed;

public final class AppColors {
    public static final long errorColor = PaletteTokens.ERROR;
    public static final long mutedColor = PaletteTokens.OUTLINE;
    public static final long primaryText = PaletteTokens.ON_SURFACE;
    public static final long secondaryText = PaletteTokens.OUTLINE;
    public static final long hintText = PaletteTokens.OUTLINE;

    private AppColors() {
    }
}

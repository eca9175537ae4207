// Stand-in: the theme's colours under the name AppColors (the error and muted text colours), as PaletteTokens gives them.
package unnamed;

public final class AppColors {
    public static final long errorColor = PaletteTokens.ERROR;
    public static final long mutedColor = PaletteTokens.OUTLINE;

    private AppColors() {
    }
}

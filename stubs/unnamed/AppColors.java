// Stand-in: the theme's colours under the name AppColors (the error, muted, primary, secondary and hint text colours, and
// the accent; textPrimary, textSecondary and textMuted are the text colours under the names AppScreenContent reads), as
// PaletteTokens gives them.
package unnamed;

public final class AppColors {
    public static final long errorColor = PaletteTokens.ERROR;
    public static final long mutedColor = PaletteTokens.OUTLINE;
    public static final long primaryText = PaletteTokens.ON_SURFACE;
    public static final long secondaryText = PaletteTokens.OUTLINE;
    public static final long hintText = PaletteTokens.OUTLINE;
    public static final long textPrimary = primaryText;
    public static final long textSecondary = secondaryText;
    public static final long textMuted = mutedColor;
    public static final long accent = PaletteTokens.PRIMARY;
    /** A card's surface and its outline (ComposableItemContent's material row). */
    public static final long surface = PaletteTokens.SURFACE;
    public static final long outline = PaletteTokens.OUTLINE;

    /** The membership page's purchase notice and its refresh spinner (MembershipScreenLambda). */
    public static final long noticeText = mutedColor;
    public static final long progressIndicator = accent;

    private AppColors() {
    }
}

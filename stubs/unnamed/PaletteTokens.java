// Stand-in: Material's palette tokens under a renamed name, as ColorTokens reads them: plain colours chosen here
// (a light scheme; each state its own colour, text colours readable on their surfaces), packed as Compose colours.
package unnamed;

public final class PaletteTokens {
    /**
     * The values are fixed here and differ from Material's baseline tokens; several tokens share
     * one value (TAB_INDICATOR is PRIMARY's, TOOLTIP is INVERSE_SURFACE's, ON_BACKGROUND is
     * ON_SURFACE's), so equal colours don't mean the same token.
     */
    public static final long PRIMARY = ColorValues.fromArgb(0xFF1F5FAFL);
    public static final long ON_PRIMARY = ColorValues.fromArgb(0xFFFFFFFFL);
    public static final long SECONDARY = ColorValues.fromArgb(0xFF4A6076L);
    public static final long ON_SECONDARY = ColorValues.fromArgb(0xFFFFFFFFL);
    public static final long TERTIARY = ColorValues.fromArgb(0xFF7A4F8CL);
    public static final long SURFACE = ColorValues.fromArgb(0xFFFAFAFCL);
    public static final long SURFACE_VARIANT = ColorValues.fromArgb(0xFFE3E7EEL);
    public static final long ON_SURFACE = ColorValues.fromArgb(0xFF1B1D21L);
    public static final long OUTLINE = ColorValues.fromArgb(0xFF737983L);
    public static final long ERROR = ColorValues.fromArgb(0xFFB3261EL);
    public static final long ON_ERROR = ColorValues.fromArgb(0xFFFFFFFFL);
    public static final long BACKGROUND = ColorValues.fromArgb(0xFFFFFFFFL);
    public static final long ON_BACKGROUND = ColorValues.fromArgb(0xFF1B1D21L);
    public static final long INVERSE_SURFACE = ColorValues.fromArgb(0xFF303236L);
    public static final long SCRIM = ColorValues.fromArgb(0xFF000000L);
    public static final long DIVIDER = ColorValues.fromArgb(0xFFD0D4DAL);
    public static final long HIGHLIGHT = ColorValues.fromArgb(0xFFFFF3B0L);
    public static final long FOCUS = ColorValues.fromArgb(0xFF0B57D0L);
    public static final long HOVER = ColorValues.fromArgb(0xFFE8EEF7L);
    public static final long PRESSED = ColorValues.fromArgb(0xFFC9D6EAL);
    public static final long DISABLED = ColorValues.fromArgb(0xFFE0E0E0L);
    public static final long DISABLED_CONTENT = ColorValues.fromArgb(0xFF8A8A8AL);
    public static final long SELECTED = ColorValues.fromArgb(0xFFD3E3FDL);
    public static final long LINK_VISITED = ColorValues.fromArgb(0xFF6A3FA0L);
    public static final long SUCCESS = ColorValues.fromArgb(0xFF1E7B34L);
    public static final long WARNING = ColorValues.fromArgb(0xFFA15C00L);
    public static final long NOTICE = ColorValues.fromArgb(0xFF00639AL);
    public static final long ICON = ColorValues.fromArgb(0xFF44474EL);
    public static final long ICON_DISABLED = ColorValues.fromArgb(0xFFB0B3B8L);
    public static final long CHIP = ColorValues.fromArgb(0xFFEEF1F5L);
    public static final long CHIP_SELECTED = ColorValues.fromArgb(0xFFC2D7F5L);
    public static final long TOOLTIP = ColorValues.fromArgb(0xFF303236L);
    public static final long TOOLTIP_TEXT = ColorValues.fromArgb(0xFFF2F2F2L);
    public static final long CARD = ColorValues.fromArgb(0xFFF3F5F8L);
    public static final long CARD_VARIANT = ColorValues.fromArgb(0xFFE9EDF2L);
    public static final long TAB = ColorValues.fromArgb(0xFFFFFFFFL);
    public static final long TAB_INDICATOR = ColorValues.fromArgb(0xFF1F5FAFL);

    private PaletteTokens() {
    }
}

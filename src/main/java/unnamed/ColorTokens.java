/*
 * Exposes colour tokens as long constants, most copied from PaletteTokens and some set to another
 * token of this class so they share its value. The lowercase group gives some of the same palette
 * values under a second set of names. Each uppercase field is a blank final assigned once in the
 * static block, which runs when the class is initialised.
 */
package unnamed;

public abstract class ColorTokens {
    /**
     * These are blank finals, so Java requires each to be assigned exactly once in the static
     * block and rejects reading one there by simple name before its own assignment.
     */
    public static final long ON_ERROR;
    public static final long BACKGROUND;
    public static final long PRIMARY;
    public static final long SURFACE;
    public static final long SURFACE_VARIANT;
    public static final long ON_SURFACE;
    public static final long ON_PRIMARY;
    public static final long SECONDARY;
    public static final long ON_SECONDARY;
    public static final long TERTIARY;
    public static final long OUTLINE;
    public static final long ERROR;
    public static final long ERROR_CONTAINER;
    public static final long ON_BACKGROUND;
    public static final long INVERSE_SURFACE;
    public static final long INVERSE_ON_SURFACE;
    public static final long SCRIM;
    public static final long SHADOW;
    public static final long DIVIDER;
    public static final long HIGHLIGHT;
    public static final long FOCUS;
    public static final long FOCUS_RING;
    public static final long HOVER;
    public static final long PRESSED;
    public static final long DISABLED;
    public static final long DISABLED_CONTENT;
    public static final long SELECTED;
    public static final long SELECTED_CONTENT;
    public static final long LINK;
    public static final long LINK_VISITED;
    public static final long SUCCESS;
    public static final long WARNING;
    public static final long INFO;
    public static final long NOTICE;
    public static final long PLACEHOLDER;
    public static final long HINT;
    public static final long ICON;
    public static final long ICON_DISABLED;
    public static final long CHIP;
    public static final long CHIP_SELECTED;
    public static final long TOOLTIP;
    public static final long TOOLTIP_TEXT;
    public static final long CARD;
    public static final long CARD_VARIANT;
    public static final long TAB;
    public static final long TAB_SELECTED;
    public static final long TAB_INDICATOR;
    // The profile deletion screen's names: the screen's background, a card's surface, the error, the text colours (as
    // AppColors gives them) and the accent.
    public static final long background = PaletteTokens.BACKGROUND;
    public static final long surface = PaletteTokens.SURFACE;
    public static final long error = PaletteTokens.ERROR;
    public static final long textPrimary = PaletteTokens.ON_SURFACE;
    /**
     * textSecondary reads the palette's OUTLINE, so it holds the same value as this class's
     * OUTLINE rather than a separate secondary colour.
     */
    public static final long textSecondary = PaletteTokens.OUTLINE;
    public static final long accent = PaletteTokens.PRIMARY;

    static {
        // Static initialisers run in textual order, so the lowercase fields above are set before
        // this block and both groups read PaletteTokens.
        SURFACE = PaletteTokens.SURFACE;
        SURFACE_VARIANT = PaletteTokens.SURFACE_VARIANT;
        ON_SURFACE = PaletteTokens.ON_SURFACE;
        PRIMARY = PaletteTokens.PRIMARY;
        ON_PRIMARY = PaletteTokens.ON_PRIMARY;
        SECONDARY = PaletteTokens.SECONDARY;
        ON_SECONDARY = PaletteTokens.ON_SECONDARY;
        TERTIARY = PaletteTokens.TERTIARY;
        OUTLINE = PaletteTokens.OUTLINE;
        ERROR = PaletteTokens.ERROR;
        ON_ERROR = PaletteTokens.ON_ERROR;
        // ERROR_CONTAINER reuses ON_ERROR's value, so this line must stay below ON_ERROR's
        // assignment or the class no longer compiles.
        ERROR_CONTAINER = ON_ERROR;
        BACKGROUND = PaletteTokens.BACKGROUND;
        ON_BACKGROUND = PaletteTokens.ON_BACKGROUND;
        INVERSE_SURFACE = PaletteTokens.INVERSE_SURFACE;
        // INVERSE_ON_SURFACE takes SURFACE's value, assigned at the top of the block.
        INVERSE_ON_SURFACE = SURFACE;
        SCRIM = PaletteTokens.SCRIM;
        // SHADOW takes ON_SECONDARY's value.
        SHADOW = ON_SECONDARY;
        DIVIDER = PaletteTokens.DIVIDER;
        HIGHLIGHT = PaletteTokens.HIGHLIGHT;
        FOCUS = PaletteTokens.FOCUS;
        // FOCUS_RING follows FOCUS, so changing FOCUS's palette entry changes both.
        FOCUS_RING = FOCUS;
        HOVER = PaletteTokens.HOVER;
        PRESSED = PaletteTokens.PRESSED;
        DISABLED = PaletteTokens.DISABLED;
        DISABLED_CONTENT = PaletteTokens.DISABLED_CONTENT;
        SELECTED = PaletteTokens.SELECTED;
        // SELECTED_CONTENT holds the same value as SELECTED.
        SELECTED_CONTENT = SELECTED;
        // LINK takes ON_PRIMARY's value, while LINK_VISITED reads its own palette entry.
        LINK = ON_PRIMARY;
        LINK_VISITED = PaletteTokens.LINK_VISITED;
        SUCCESS = PaletteTokens.SUCCESS;
        WARNING = PaletteTokens.WARNING;
        // INFO holds the same value as WARNING.
        INFO = WARNING;
        NOTICE = PaletteTokens.NOTICE;
        // PLACEHOLDER takes SURFACE's value and HINT below copies PLACEHOLDER, so all three hold
        // one value.
        PLACEHOLDER = SURFACE;
        HINT = PLACEHOLDER;
        ICON = PaletteTokens.ICON;
        ICON_DISABLED = PaletteTokens.ICON_DISABLED;
        CHIP = PaletteTokens.CHIP;
        CHIP_SELECTED = PaletteTokens.CHIP_SELECTED;
        TOOLTIP = PaletteTokens.TOOLTIP;
        TOOLTIP_TEXT = PaletteTokens.TOOLTIP_TEXT;
        CARD = PaletteTokens.CARD;
        CARD_VARIANT = PaletteTokens.CARD_VARIANT;
        TAB = PaletteTokens.TAB;
        // TAB_SELECTED holds the same value as TAB, while TAB_INDICATOR has its own entry.
        TAB_SELECTED = TAB;
        TAB_INDICATOR = PaletteTokens.TAB_INDICATOR;
    }
}

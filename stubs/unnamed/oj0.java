// Stand-in: Compose graphics' RectangleShape under the holder name oj0 (v0): a Style, whose outline is the whole rectangle;
// h, Material's CheckboxDefaults.colors(): the theme's primary box and border when checked, a plain box with an outlined
// border when not, and the same faded when disabled. f, a slot writer's stack trace frames.
package unnamed;

public final class oj0 {
    public static final Style v0 = new Style() {
    };

    public static CheckboxColors h(Composer composer) {
        long clear = 0L;
        long faded = ColorValues.fromArgb(0x611B1D21L);
        return new CheckboxColors(PaletteTokens.ON_PRIMARY, clear, PaletteTokens.PRIMARY, clear, faded, clear, faded,
                PaletteTokens.PRIMARY, PaletteTokens.OUTLINE, faded, faded, faded);
    }

    /** The Compose runtime's stack trace frames of a slot writer's groups from a group (ReviewSelectionAction kind 13):
     * the stand-in composer keeps no slots there, so none. */
    public static java.util.List f(hr6 slots, Object anchor, int group, Object offset) {
        return java.util.Collections.emptyList();
    }

    private oj0() {
    }
}

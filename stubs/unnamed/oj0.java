// Stand-in: Compose graphics' RectangleShape under the holder name oj0 (v0): a Style, whose outline is the whole rectangle;
// h, Material's CheckboxDefaults.colors(): the theme's primary box and border when checked, a plain box with an outlined
// border when not, and the same faded when disabled. f, the Compose runtime's SlotWriter.buildTrace: the frame of the
// writer's group (the stand-in writer keeps no parents, so it is the only one), with the child's offset.
package unnamed;

public final class oj0 {
    public static final et2 v0 = new et2() {
    };

    public static CheckboxColors h(Composer composer) {
        long clear = 0L;
        long faded = ColorValues.fromArgb(0x611B1D21L);
        return new CheckboxColors(PaletteTokens.ON_PRIMARY, clear, PaletteTokens.PRIMARY, clear, faded, clear, faded,
                PaletteTokens.PRIMARY, PaletteTokens.OUTLINE, faded, faded, faded);
    }

    public static java.util.List f(hr6 writer, Object child, int group, Integer offset) {
        return java.util.Collections.singletonList(new d21(group, child, offset));
    }

    private oj0() {
    }
}

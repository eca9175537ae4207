// Stand-in: the composition local of the app theme's colours (ThemeColors) under the holder name ThemeLocals (COLORS), as
// the cards read their content colour from it; where no theme provides one, its default is ThemeColors.
package unnamed;

public final class ThemeLocals {
    public static final pw6 COLORS = new pw6(ThemeColors::new);
    /** The same local under the name ItemListContent reads. */
    public static final pw6 localColors = COLORS;
    /** Material's colour scheme (ColorPalettes.local) under the name the legal result card reads it by. */
    public static final pw6 colors = ColorPalettes.local;

    private ThemeLocals() {
    }
}

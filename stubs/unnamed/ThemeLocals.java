// Stand-in: the composition local of the app theme's colours (ThemeColors) under the holder name ThemeLocals (COLORS), as
// the cards read their content colour from it; where no theme provides one, its default is ThemeColors.
package unnamed;

public final class ThemeLocals {
    public static final pw6 COLORS = new pw6(ThemeColors::new);
    /** The same local under the name ItemListContent reads. */
    public static final pw6 localColors = COLORS;

    private ThemeLocals() {
    }
}

// Stand-in: Material's LocalColorScheme under the holder name ColorPalettes (local): the app's one colour scheme.
package unnamed;

public final class ColorPalettes {
    public static final pw6 local = new pw6(() -> ColorPalette.SCHEME);

    private ColorPalettes() {
    }
}

// Stand-in: Material's LocalColorScheme under the holder name ColorLocals (current), the same local as ColorPalettes.local.
package unnamed;

public final class ColorLocals {
    public static final pw6 current = ColorPalettes.local;

    private ColorLocals() {
    }
}

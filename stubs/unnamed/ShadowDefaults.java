// Stand-in: Compose UI's DefaultShadowColor (black) under the holder name ShadowDefaults, packed as the tree's colours.
package unnamed;

public final class ShadowDefaults {
    public static final long defaultColor = ColorValues.fromArgb(0xFF000000L);

    private ShadowDefaults() {
    }
}

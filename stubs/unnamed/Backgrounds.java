// Stand-in: Compose foundation's Modifier.background(color) under the holder name Backgrounds, the colour kept as an
// element of the chain (nothing is drawn); pageBackground is the scheme's background colour.
package unnamed;

public final class Backgrounds {
    public static final long pageBackground = PaletteTokens.BACKGROUND;

    private Backgrounds() {
    }

    public static UiModifier background(Object modifier, long color) {
        return new UiModifier.Chain(modifier, new Fill(color));
    }

    public static final class Fill {
        public final long color;

        Fill(long color) {
            this.color = color;
        }
    }
}

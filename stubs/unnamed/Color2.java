// Stand-in: the phrasebook and speech-segment screens' text colours under the name Color2, as those screens read them:
// each is one of the plain colours PaletteTokens holds (the record shows no colour).
package unnamed;

public final class Color2 {
    private Color2() {
    }

    public static final long labelColor = PaletteTokens.SECONDARY;
    public static final long dividerColor = PaletteTokens.DIVIDER;
    public static final long hintColor = PaletteTokens.OUTLINE;
}

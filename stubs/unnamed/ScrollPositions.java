// Stand-in: Compose foundation's rememberScrollState under the holder name ScrollPositions: one ScrollPosition per call
// site, at the top, kept across recompositions.
package unnamed;

public final class ScrollPositions {
    private ScrollPositions() {
    }

    public static ScrollPosition obtain(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new ScrollPosition(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollPosition) remembered;
    }
}

// Stand-in: Compose foundation's ZeroCornerSize under the holder name CornerPresets: DEFAULT_CORNER is a corner of 0 dp.
package unnamed;

public final class CornerPresets {
    public static final DpCorner DEFAULT_CORNER = new DpCorner(0.0f);

    private CornerPresets() {
    }
}

// Stand-in for Compose graphics' Fill (the draw style that fills a shape).
package unnamed;

public final class FillStyle implements StrokeStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}

/*
 * Builds rounded shapes whose four corners share one corner object: a 50 percent corner for
 * DEFAULT_CORNERS, or a given fixed size for createCorners.
 */
package unnamed;

public abstract class CornerShapes {
    public static final RoundedShape DEFAULT_CORNERS = createDefaultCorners();

    public static final RoundedShape createDefaultCorners() {
        PercentCorner corner = new PercentCorner(50.0f);
        return new RoundedShape(corner, corner, corner, corner);
    }

    public static final RoundedShape createCorners(float size) {
        DpCorner corner = new DpCorner(size);
        return new RoundedShape(corner, corner, corner, corner);
    }
}

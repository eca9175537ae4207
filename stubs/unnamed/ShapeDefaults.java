// Stand-in: Material 3's LocalShapes (the theme's shape scale as a composition local, its default the default scale)
// and the lookup of a shape token in a scale (fromToken), under a renamed holder.
package unnamed;

public final class ShapeDefaults {
    public static final pw6 LOCAL_SHAPES = new pw6(() -> new ShapeSet());

    private ShapeDefaults() {
    }

    public static Style resolve(ShapeSet shapes, ShapeKeys key) {
        switch (key) {
            case CORNER_NONE:
                return new Style() {
                };
            case CORNER_EXTRA_SMALL:
                return shapes.extraSmall;
            case CORNER_SMALL:
                return shapes.small;
            case CORNER_MEDIUM:
                return shapes.medium;
            case CORNER_LARGE:
                return shapes.large;
            case CORNER_EXTRA_LARGE:
                return shapes.extraLarge;
            default:
                return CornerShapes.DEFAULT_CORNERS;
        }
    }
}

package unnamed;

public abstract class ShapeDefaults {
    /**
     * Both fields hold separate instances built from the same argument 25.
     */
    public static final da3 primaryShape = new da3(25);
    public static final da3 secondaryShape = new da3(25);

    /** The theme's shape scale (Material 3's LocalShapes): its default is the default scale. */
    public static final pw6 LOCAL_SHAPES = new pw6(() -> new ShapeSet());

    /** The shape a token names in a scale (Material 3's fromToken). */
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

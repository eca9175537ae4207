package unnamed;

public abstract class Dimens {
    /**
     * Each constant is a corner spec, built from values 14, 20 and 28.
     */
    public static final CornerSpec SmallSpacing = CornerShapes.createCorners(14.0F);
    public static final CornerSpec MediumSpacing = CornerShapes.createCorners(20.0F);
    public static final CornerSpec LargeSpacing = CornerShapes.createCorners(28.0F);
}

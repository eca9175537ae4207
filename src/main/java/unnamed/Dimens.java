package unnamed;

public abstract class Dimens {
    /**
     * Each constant is a corner spec, built from values 14, 20 and 28.
     */
    public static final CornerSpec SmallSpacing = CornerShapes.createCorners(14.0F);
    public static final CornerSpec MediumSpacing = CornerShapes.createCorners(20.0F);
    public static final CornerSpec LargeSpacing = CornerShapes.createCorners(28.0F);
    /** A section card's shape in a list (ItemListContent): rounded by 12 percent. */
    public static final rd6 cardShape = new rd6(12);
}

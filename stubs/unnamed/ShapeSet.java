// Stand-in: Material 3's Shapes (the theme's shape scale, from extra small to extra large) under a renamed name, with
// Material 3's default corner sizes (4, 8, 12, 16, 20, 28, 32 and 48 dp).
package unnamed;

public final class ShapeSet {
    public final RoundedShape extraSmall;
    public final RoundedShape small;
    public final RoundedShape medium;
    public final RoundedShape large;
    public final RoundedShape extraLarge;
    public final RoundedShape largeIncreased = CornerShapes.createCorners(20.0f);
    public final RoundedShape extraLargeIncreased = CornerShapes.createCorners(32.0f);
    public final RoundedShape extraExtraLarge = CornerShapes.createCorners(48.0f);

    public ShapeSet() {
        this(CornerShapes.createCorners(4.0f), CornerShapes.createCorners(8.0f), CornerShapes.createCorners(12.0f),
                CornerShapes.createCorners(16.0f), CornerShapes.createCorners(28.0f));
    }

    public ShapeSet(RoundedShape extraSmall, RoundedShape small, RoundedShape medium, RoundedShape large, RoundedShape extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }
}

// Stand-in: Material 3's Shapes (the theme's shape scale, from extra small to extra large) under a renamed name, with
// Material 3's default corner sizes (4, 8, 12, 16 and 28 dp).
package unnamed;

public final class ShapeSet {
    public final Style extraSmall;
    public final Style small;
    public final Style medium;
    public final Style large;
    public final Style extraLarge;

    public ShapeSet() {
        this(CornerShapes.createCorners(4.0f), CornerShapes.createCorners(8.0f), CornerShapes.createCorners(12.0f),
                CornerShapes.createCorners(16.0f), CornerShapes.createCorners(28.0f));
    }

    public ShapeSet(Style extraSmall, Style small, Style medium, Style large, Style extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }
}

// Stand-in: Compose UI's Shape under the name Style; CornerSpec (and so RoundedShape) extends it. Its outline for a
// size (width and height packed as two floats, width in the high 32 bits) is the whole rectangle unless a shape
// says otherwise (Compose's RectangleShape); the stand-in composer draws none of them.
package unnamed;

public interface Style {
    /** The outline as Compose graphics' Outline (ye5): the whole rectangle. */
    default ye5 a(long size, LayoutDirection layoutDirection, Density density) {
        return new we5(new RectF2(0.0F, 0.0F, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }

    default ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return new RectOutline(new RectF2(0.0F, 0.0F, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }
}

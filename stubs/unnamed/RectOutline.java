// Stand-in for Compose UI's Outline.Rectangle.
package unnamed;

public final class RectOutline extends ShapeOutline {
    public final RectF2 rect;

    public RectOutline(RectF2 rect) {
        this.rect = rect;
    }
}

/*
 * Mutable pair holding a style and a shape as public fields.
 */
package unnamed;

public final class StyleHolder {
    public WindowUtils style;
    public ShapeSpec shape;
}

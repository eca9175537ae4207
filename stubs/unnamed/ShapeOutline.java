// Stand-in for Compose UI's Outline: what a shape gives for a size, a rectangle (RectOutline), a rounded rectangle
// (RoundedOutline) or any path (PathOutline).
package unnamed;

public abstract class ShapeOutline {
}

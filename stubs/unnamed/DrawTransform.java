// Stand-in: Compose graphics' DrawTransform as a Painter uses it: inset (adjustBounds) shrinks the area drawn in by
// the given edges, and the negated edges undo it.
package unnamed;

public interface DrawTransform {
    void adjustBounds(float left, float top, float right, float bottom);
}

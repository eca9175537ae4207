// Stand-in: Compose graphics' DrawTransform as a Painter and the painter node use it: inset (adjustBounds) shrinks the
// area drawn in by the given edges, and the negated edges undo it; g0 (translate) moves the origin.
package unnamed;

public interface DrawTransform {
    void adjustBounds(float left, float top, float right, float bottom);

    void g0(float dx, float dy);
}

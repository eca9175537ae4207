// Stand-in: Compose UI's DrawModifierNode under its short name xv1: n0 draws the node in a content draw scope; G0,
// Modifier.Node's shouldAutoInvalidate (redraw when an observed value changes), yes unless the node says; the stand-in
// composer draws nothing, so neither is asked.
package unnamed;

public interface xv1 {
    void n0(tp3 drawScope);

    default boolean G0() {
        return true;
    }
}

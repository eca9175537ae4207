// Stand-in: Compose UI's LayoutModifierNode under its short name jp3: a node that measures its child and lays itself
// out (isTransparent: whether it leaves its child's layout untouched, no unless it says); the stand-in composer measures nothing.
package unnamed;

public interface jp3 {
    default boolean isTransparent() {
        return false;
    }

    MeasureResult measure(ie4 scope, be4 measurable, long constraints);
}

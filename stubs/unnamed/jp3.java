// Stand-in: Compose UI's LayoutModifierNode under its short name jp3: a node that measures its child and lays itself
// out (isTransparent: whether it leaves its child's layout untouched, no unless it says); its intrinsic sizes, in an
// intrinsic measure scope (Y and h0: maximum and minimum height for a width; r0 and f: maximum and minimum width for a
// height), are its child's unless it says; the stand-in composer measures nothing.
package unnamed;

public interface jp3 {
    default boolean isTransparent() {
        return false;
    }

    MeasureResult measure(ie4 scope, be4 measurable, long constraints);

    default int Y(db4 scope, be4 measurable, int width) {
        return measurable.b(width);
    }

    default int h0(db4 scope, be4 measurable, int width) {
        return measurable.V(width);
    }

    default int r0(db4 scope, be4 measurable, int height) {
        return measurable.n(height);
    }

    default int f(db4 scope, be4 measurable, int height) {
        return measurable.v(height);
    }
}

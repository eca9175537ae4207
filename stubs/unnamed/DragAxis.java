// Stand-in: the axis a drag's position helpers (AppUtils.axisPosition, axisPositionChange) keep of a pointer change:
// a is 1 for the horizontal component, 2 for the vertical one, anything else for both.
package unnamed;

public final class DragAxis {
    public final int a;

    public DragAxis(int a) {
        this.a = a;
    }
}

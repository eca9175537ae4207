// Stand-in: Compose foundation's beyond-bounds modifier node of a lazy list under its short name sr3: its state (r0),
// the intervals kept composed beyond the visible items (s0), whether its layout is reversed and its orientation;
// S0 tells whether a direction goes forward through the items, R0 whether an interval can grow that way; u0 is the
// scope given when there is nothing beyond bounds.
package unnamed;

public class sr3 extends ps4 {
    public static final rr3 u0 = new rr3(null, null, 0);

    public final us3 r0;
    public final yb0 s0;
    public final boolean reverseLayout;
    public final qe5 orientation;

    public sr3(us3 state, yb0 intervals, boolean reverseLayout, qe5 orientation) {
        this.r0 = state;
        this.s0 = intervals;
        this.reverseLayout = reverseLayout;
        this.orientation = orientation;
    }

    /** Directions: 1 before, 2 after, 3 left, 4 right, 5 above, 6 below (left and right as in a left-to-right layout). */
    public boolean S0(int direction) {
        switch (direction) {
            case 1:
                return false;
            case 2:
                return true;
            case 3:
            case 5:
                return reverseLayout;
            default:
                return !reverseLayout;
        }
    }

    public boolean R0(or3 interval, int direction) {
        boolean across = orientation == qe5.Vertical ? direction == 3 || direction == 4 : direction == 5 || direction == 6;
        if (across) {
            return false;
        }
        return S0(direction) ? interval.b < r0.a.j().o - 1 : interval.a > 0;
    }
}

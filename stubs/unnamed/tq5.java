// Stand-in: Compose's pointer input change under its renamed name: a pointer (id a, type i) now at c
// (a packed offset) and pressed (d), and before at previousPosition (g to Kotlin callers) and pressed (h); c() whether it was consumed.
package unnamed;

public class tq5 {
    public final long a;
    public final long c;
    public final boolean d;
    public final long previousPosition;
    public final boolean h;
    public final int i;
    public boolean consumed;

    public tq5(long id, long position, boolean pressed, long previousPosition, boolean previousPressed, int type) {
        this.a = id;
        this.c = position;
        this.d = pressed;
        this.previousPosition = previousPosition;
        this.h = previousPressed;
        this.i = type;
    }

    public boolean c() {
        return consumed;
    }

    /** previousPosition under the name a drag's axis helpers (AppUtils.axisPositionChange) read. */
    public final long getG() {
        return previousPosition;
    }
}

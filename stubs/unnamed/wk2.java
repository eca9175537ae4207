// Stand-in: Compose's pointer input event under its renamed name: the pointers an input event reports.
package unnamed;

import java.util.List;

public class wk2 {
    public final List<Pointer> pointers;

    public wk2(List<Pointer> pointers) {
        this.pointers = pointers;
    }

    /** One pointer: its id, packed position, whether it is down, and its type. */
    public static final class Pointer {
        public final long id;
        public final long position;
        public final boolean down;
        public final int type;

        public Pointer(long id, long position, boolean down, int type) {
            this.id = id;
            this.position = position;
            this.down = down;
            this.type = type;
        }
    }
}

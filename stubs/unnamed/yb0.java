// Stand-in: Compose foundation's LazyLayoutBeyondBoundsInfo under its short name yb0: a, the intervals kept composed
// beyond the visible items (b adds one, j removes one).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class yb0 {
    public final Intervals a = new Intervals();

    public static final class Intervals {
        public final List<or3> items = new ArrayList<>();

        public void b(or3 interval) {
            items.add(interval);
        }

        public void j(or3 interval) {
            items.remove(interval);
        }
    }
}

// Stand-in: Compose foundation's LazyListLayoutInfo under its short name at3: o the item count, l the visible items
// (bt3), p the orientation, i() the viewport's size (width in the high 32 bits, height in the low).
package unnamed;

import java.util.List;

public final class at3 {
    public final int o;
    public final List<bt3> l;
    public final qe5 p;
    private final long viewportSize;

    public at3(int itemCount, List<bt3> visibleItems, qe5 orientation, long viewportSize) {
        this.o = itemCount;
        this.l = visibleItems;
        this.p = orientation;
        this.viewportSize = viewportSize;
    }

    public long i() {
        return viewportSize;
    }
}

// Stand-in: Compose foundation's LazyListState under its short name gt3: j() its layout info (the stand-in lays out no
// list, so none is visible until a layout sets one), h() the first visible item's index.
package unnamed;

import java.util.Collections;

public class gt3 {
    public at3 layoutInfo = new at3(0, Collections.emptyList(), qe5.Vertical, 0L);

    public at3 j() {
        return layoutInfo;
    }

    public int h() {
        return layoutInfo.l.isEmpty() ? 0 : layoutInfo.l.get(0).a;
    }
}

// Stand-in: the Compose runtime's SnapshotStateList under its short name rs6: a list whose list iterator is a vr2 (the
// stand-in composer recomposes on state reads, not on list changes, so it is a plain list otherwise).
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public class rs6 extends ArrayList<Object> {
    @Override
    public ListIterator<Object> listIterator() {
        return new vr2(super.listIterator());
    }
}

// Stand-in: the observers of a node owner's entries under the short name yn: j tells them of a key (kept in order).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class yn {
    public final List<Object> told = new ArrayList<>();

    public void j(Object key) {
        told.add(key);
    }
}

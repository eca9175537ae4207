// Stand-in: AndroidX's AccessibilityNodeInfoCompat under its short name w4: the node info a provider fills; a adds an
// action (r4) to its list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class w4 {
    public final List<r4> actions = new ArrayList<>();

    public final void a(r4 action) {
        actions.add(action);
    }
}

// Stand-in: the Compose runtime's operation context under its short name ud5, as change-list operations take it: j the
// stack trace frames of the composition it runs in from an offset, n the flag a trace is given with (ReviewSelectionAction
// kind 13); the stand-in composer keeps no slots, so there are none.
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ud5 extends RememberTracker {
    public List j(Integer offset) {
        return Collections.emptyList();
    }

    public boolean n() {
        return false;
    }
}

// Stand-in: the Compose runtime's current-snapshot helpers (the current snapshot; entering one without read observation
// and restoring the one before). The stand-in composer keeps no global snapshot (states are read and written directly,
// see ModifierHolder), so there is no current snapshot and none to restore.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Snapshots {
    private Snapshots() {
    }

    public static ScopeHandle current() {
        return null;
    }

    public static ScopeHandle enter(ScopeHandle snapshot) {
        return null;
    }

    public static void restore(ScopeHandle snapshot, ScopeHandle previous, Function1 observer) {
    }
}

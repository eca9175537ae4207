// Stand-in: the Compose runtime's debug-only check under a renamed name: the message is logged and the caller goes on.
package unnamed;

import android.util.Log;

public final class DebugChecks {
    private DebugChecks() {
    }

    public static void check(String message) {
        Log.w("Compose", message);
    }
}

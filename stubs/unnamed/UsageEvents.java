// Stand-in: the app's usage analytics (no analytics service is rebuilt here): an event is written to the log.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class UsageEvents {
    private UsageEvents() {
    }

    public static void logEvent(Context context, String name) {
        Log.i("UsageEvents", name);
    }
}

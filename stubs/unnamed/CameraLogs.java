// Stand-in: camera-pipe's log gate under a renamed holder: whether a tag logs at a level, as Android's Log says.
package unnamed;

import android.util.Log;

public final class CameraLogs {
    private CameraLogs() {
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}

// Stand-in: CameraX's Logger under a renamed name; hands on to android.util.Log.
package unnamed;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static boolean O(int level, String tag) {
        return isLoggable(level, tag);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void b0(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}

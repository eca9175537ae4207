/*
 * Records once, when the class loads, the id of the thread behind Android's main looper, so it can
 * be compared with the current thread's id.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadHolder {
    public static final long MAIN_THREAD_ID;

    static {
        long res = -1L;
        try {
            Looper mainLooper = Looper.getMainLooper();
            res = mainLooper.getThread().getId();
        } catch (Exception e) {
            // Keeps -1 when the main looper is unavailable.
        }
        MAIN_THREAD_ID = res;
    }
}

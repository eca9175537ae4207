// Stand-in for a library's thread check, run before listeners are notified: it fails off Android's main thread
// (isMainThread only asks).
package unnamed;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static boolean isMainThread() {
        return android.os.Looper.getMainLooper().isCurrentThread();
    }

    public static void verify() {
        Threads.checkMainThread();
    }
}

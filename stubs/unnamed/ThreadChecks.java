// Stand-in for a library's thread check, run before listeners are notified: it fails off Android's main thread.
package unnamed;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void verify() {
        Threads.checkMainThread();
    }
}
